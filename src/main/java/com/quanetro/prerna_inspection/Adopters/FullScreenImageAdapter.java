/*
 * Shows full-screen, zoomable images in a pager inside a dialog, one page per entry of bitmapList.
 * Each page is inflated fresh and given the bitmap at its position. When a download URL was set,
 * the page is also handed to Picasso, which replaces that bitmap once the image arrives. The close
 * button dismisses whichever dialog the chosen constructor supplied. Pages are added to the
 * container in instantiateItem and removed in destroyItem, and the page view itself serves as the
 * key object.
 */
package com.quanetro.prerna_inspection.Adopters;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;
import com.quanetro.prerna_inspection.Entity.App_SchoolActivityPhoto;
import com.quanetro.prerna_inspection.R;
import com.quanetro.prerna_inspection.utils.TouchImageView;

import java.util.ArrayList;
import java.util.List;

public class FullScreenImageAdapter extends PagerAdapter {

    private Dialog mDialog;
    private Activity _activity;
    private String _imagePaths;
    private LayoutInflater inflater;
    List<Bitmap> bitmapList = new ArrayList<>();
    Bitmap bitmap;
    Context context;
    AlertDialog ad;
    private String downloadURL = "";
    int spinnerThemeColorCode;
    int actionBarThemeCode;
    int themeTextColorCode;
    int backgroundThemeColorCode;
    int buttonBackgroundThemeColorCode;
    int ThemeStatusColorCode;

    private String adapterFor;
    private List<App_SchoolActivityPhoto> mList;

    /**
     * This constructor puts one empty placeholder in bitmapList. getCount is then 1, so a single
     * page is created and Picasso loads the URL image into it.
     */
    public FullScreenImageAdapter(Context mContext, String imgURL, AlertDialog ad) {
        this.context = mContext;
        this.ad = ad;
        this.downloadURL = imgURL;
        this.bitmapList.add(null);

    }

    /**
     * Holds the caller's list reference, so later changes to that list change what getCount
     * reports. downloadURL stays empty, so pages built here never start a Picasso load.
     */
    public FullScreenImageAdapter(Context mContext, List<Bitmap> bitmapList, AlertDialog ad) {
        this.bitmapList = bitmapList;
        this.context = mContext;
        this.ad = ad;

    }

    /**
     * Used with a plain Dialog instead of an AlertDialog, so only mDialog is dismissed on close.
     * mList and adapterFor are stored but instantiateItem does not read them.
     */
    public FullScreenImageAdapter(Context context,List<App_SchoolActivityPhoto> mList, List<Bitmap> bitmapList, Dialog mDialog,String adapterFor) {
        this.bitmapList = bitmapList;
        this.context = context;
        this.mDialog = mDialog;
        this.mList = mList;
        this.adapterFor = adapterFor;
    }


    @Override
    public int getCount() {
        return this.bitmapList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so an identity comparison is
        // enough to match a page to its key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View viewLayout = inflater.inflate(R.layout.taskprogress_fullscreenimage, container,
                false);

        TouchImageView imgDisplay = (TouchImageView) viewLayout.findViewById(R.id.imgDisplay);
        Button btnClose = (Button) viewLayout.findViewById(R.id.btnClose);
        if (buttonBackgroundThemeColorCode != 0) {
            btnClose.setBackgroundResource(buttonBackgroundThemeColorCode);
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // In the URL constructor the only entry is null, so the image view starts empty until
        // Picasso fills it.
        imgDisplay.setImageBitmap(bitmapList.get(position));

        //CODE FOR PICASSO
        if (downloadURL != null && !downloadURL.equalsIgnoreCase("")){

            // The load runs asynchronously and sets its result on the same view, over whatever
            // bitmap was set above.
            Picasso.get().load(downloadURL)
                    .into(imgDisplay);
        }

        // close button click event
        btnClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // only one of the two dialogs is set, depending on the constructor used
                if (ad != null) {
                    ad.dismiss();
                }
                if (mDialog != null) {
                    mDialog.dismiss();
                }
            }
        });


        // The page must be attached to the container before it is returned; destroyItem later
        // removes this same view.
        container.addView(viewLayout);

        return viewLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        // The object received here is the page view returned by instantiateItem, which makes the
        // cast to View valid.
        container.removeView((View) object);
    }


}
