/*
 * Shows a list of bitmaps as swipeable ViewPager pages, one inflated image page per position.
 * instantiateItem adds a page's View to the container and returns that same View as the page key.
 * destroyItem removes it again, and isViewFromObject matches pages to keys by identity.
 */
package com.quanetro.prerna_inspection.Adopters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quanetro.prerna_inspection.Entity.App_SchoolActivityPhoto;
import com.quanetro.prerna_inspection.R;

import java.util.List;

public class ViewPagerAdapterSMC extends PagerAdapter {
    private LayoutInflater layoutInflater;
    private Context context;
    private List<Bitmap> mList;
    private List<App_SchoolActivityPhoto> listPhoto;


    public ViewPagerAdapterSMC(Context context, List<Bitmap> list,List<App_SchoolActivityPhoto> listPhoto) {
        this.context = context;
        this.mList = list;
        this.listPhoto= listPhoto;

    }


    @Override
    public int getCount() {
        // The page count comes from the bitmap list only, so each position indexes mList.
        return mList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The page is inflated with no parent and then added at index 0 of the container.
        View view = layoutInflater.inflate(R.layout.smc_view_pager_layout, null);
        ImageView imageView = view.findViewById(R.id.imageView);
        imageView.setImageBitmap(mList.get(position));
        ((ViewPager) container).addView(view, 0);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }
}
