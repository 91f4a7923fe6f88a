/*
 * Pages through activity photos in a dialog, one page per bitmap. When a School_new record is
 * given, each page is paired with the matching photo description and with the activity date. Every
 * page is inflated from a row layout, filled with the bitmap at its index and a fixed title
 * string, and added to the container; destroyItem removes it again. The close button on every page
 * dismisses the dialog passed to the constructor.
 */
package com.quanetro.prerna_inspection.Adopters;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.quanetro.prerna_inspection.Entity.App_SchoolActivityPhoto;
import com.quanetro.prerna_inspection.Entity.School_new;
import com.quanetro.prerna_inspection.R;

import java.util.ArrayList;
import java.util.List;

public class ImageSliderForActivity extends PagerAdapter {

    private Activity _activity;
    private String _imagePaths;
    private LayoutInflater inflater;
    List<Bitmap> bitmapList = new ArrayList<>();
    List<App_SchoolActivityPhoto> listPhoto = new ArrayList<>();
    Bitmap bitmap;
    Context context;
    AlertDialog ad;

    int spinnerThemeColorCode;
    int actionBarThemeCode;
    int themeTextColorCode;
    int backgroundThemeColorCode;
    int buttonBackgroundThemeColorCode;
    int ThemeStatusColorCode;
    School_new objActivityData;

    public ImageSliderForActivity(Context mContext, List<Bitmap> bitmapList, AlertDialog ad) {
        this.bitmapList = bitmapList;
        this.context = mContext;
        this.objActivityData = objActivityData;
        this.ad = ad;
    }

    /**
     * bitmapList and objActivityData.getLstPhoto() are read at the same position. The photo list
     * therefore needs at least as many entries as there are bitmaps.
     */
    public ImageSliderForActivity(Context mContext, List<Bitmap> bitmapList,School_new objActivityData, AlertDialog ad) {
        this.bitmapList = bitmapList;
        this.context = mContext;
        this.objActivityData = objActivityData;
        this.ad = ad;
    }


    @Override
    public int getCount() {
        // Only the bitmap count sets the number of pages; the photo list does not limit it.
        return bitmapList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page is keyed by its own root view, so an identity check matches a page to its key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View viewLayout = inflater.inflate(R.layout.row_for_activity_images, container,
                false);

        ImageView imgDisplay = viewLayout.findViewById(R.id.imgvwPhotoReport);
        Button btnClose = viewLayout.findViewById(R.id.btnCancel);
        TextView tvTotalFaceCount = viewLayout.findViewById(R.id.totalfacecount);
        TextView tvAttendanceDate = viewLayout.findViewById(R.id.tvAttendanceDate);
        TextView tvTitle = viewLayout.findViewById(R.id.tvTitle);
        TextView tv_descp = viewLayout.findViewById(R.id.tvActivityphotodescp);

        // The size check only guards against an empty photo list. With photos present, page 3
        // shows photo 3's description. With no record, the description and date keep their layout
        // defaults.
        if (objActivityData != null && objActivityData.getLstPhoto().size() > 0) {
            tv_descp.setText(objActivityData.getLstPhoto().get(position).getSchActivityPhoto_Description());
            tvAttendanceDate.setText(objActivityData.getSchActivity_Date());
        }
        // The title is the same fixed string resource on every page.
        tvTitle.setText(context.getResources().getString(R.string.Activity_Report));

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        imgDisplay.setImageBitmap(bitmapList.get(position));

        btnClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                ad.dismiss();
            }
        });


        // The page must be added to the container before it is returned, because the pager only
        // displays views attached here.
        container.addView(viewLayout);

        return viewLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        // The object removed here is the page root returned by instantiateItem for this position.
        container.removeView((LinearLayout) object);
    }
}
