/*
 * Pages through inspection photos in a ViewPager, one page per entry in listPhoto. A page loads
 * the image with Picasso when the photo's file path contains "http", and otherwise shows the
 * bitmap at the same index in lstBitmapList. The two lists must therefore stay index-aligned.
 */
package com.quanetro.prerna_inspection.InspectionKGBV_Work.KGBV_Report;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.squareup.picasso.Picasso;
import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspAnswerPhotos;
import com.quanetro.prerna_inspection.R;

import java.util.List;

public class ViewPagerAdapterForImageReport extends PagerAdapter {
    private Context context;
    private LayoutInflater layoutInflater;
    private List<Tbl_KGBVInspAnswerPhotos> listPhoto;

    private List<Bitmap> lstBitmapList;

    public ViewPagerAdapterForImageReport(Context context,List<Tbl_KGBVInspAnswerPhotos> listPhoto,List<Bitmap> lstBitmapList){
        this.context = context;
        this.listPhoto = listPhoto;
        this.lstBitmapList = lstBitmapList;
    }

    @Override
    public int getCount() {
        // Reads listPhoto directly, so the list must be non-null whenever the pager asks for the
        // count.
        return listPhoto.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Page keys are the page views themselves, since instantiateItem returns the view it
        // added.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The page is inflated without a parent and then added to the pager below.
        View view = layoutInflater.inflate(R.layout.layout_for_image_report,null);
        ImageView imageView = view.findViewById(R.id.imageView);

        if (listPhoto != null && listPhoto.size() > 0) {
            // Any path containing "https" also contains "http", so both branches load the image
            // the same way through Picasso.
            if(listPhoto.get(position).getKGBVInspPhoto_FilePath().contains("https")){
                Picasso.get()
                        .load(listPhoto.get(position).getKGBVInspPhoto_FilePath())
                        .into(imageView);
            }else if (listPhoto.get(position).getKGBVInspPhoto_FilePath().contains("http")){
                Picasso.get()
                        .load(listPhoto.get(position).getKGBVInspPhoto_FilePath())
                        .into(imageView);
            } else {
                // A local path uses the already decoded bitmap at this position, so lstBitmapList
                // must have an entry here.
                imageView.setImageBitmap(lstBitmapList.get(position));

            }
        }
        ViewPager vp = (ViewPager) container;
        // Index 0 puts the new page first among the pager's children.
        vp.addView(view,0);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ViewPager vp = (ViewPager) container;
        View view = (View) object;
        vp.removeView(view);
    }


}
