/*
 * Lists School_new entries one row each, showing each entry's activity date, and opens a dialog of
 * that entry's photos when the row or its image label is tapped. getView builds each row and tags
 * its two clickable views with the entry. It attaches listeners that all do the same work: clear
 * the shared bitmapList, read each photo path of the entry from disk, decode it, and turn
 * landscape images upright with RotateImageBitmap. The listener then hands the bitmaps to an
 * ImageSliderForActivity shown in an AlertDialog. The fields img, bimp, listPhoto, bitmapList and
 * adapter are shared by every row and rewritten on each tap, so they only hold the latest tap's
 * results.
 */
package com.quanetro.prerna_inspection.Adopters;

import android.app.AlertDialog;
import android.app.FragmentManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.quanetro.prerna_inspection.Entity.App_SchoolActivityPhoto;
import com.quanetro.prerna_inspection.Entity.School_new;
import com.quanetro.prerna_inspection.R;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * ArrayAdapter over the caller's list, so the item count and item lookup come from the same list
 * object that is kept in lst.
 */
public class AdapterForSentDataInCarriculumActivitiesStatus extends ArrayAdapter<School_new> {
    /**
     * Slider built by the most recent tap; every tap replaces it with a new instance.
     */
    ImageSliderForActivity adapter;
    /**
     * Bitmap for the photo currently being loaded, overwritten on each loop step and possibly
     * replaced by its rotated copy.
     */
    Bitmap bimp = null;
    String img;
    Context context;
    FragmentManager fm;
    List<School_new> lst;
    /**
     * Replaced on each tap by the tapped entry's own photo list, so its initial empty list is only
     * used until the first tap.
     */
    List<App_SchoolActivityPhoto> listPhoto=new ArrayList<>();
    /**
     * Cleared at the start of each tap and refilled in photo-list order, so it holds only the
     * bitmaps that loaded for the latest tapped entry.
     */
    List<Bitmap> bitmapList=new ArrayList<>();
    public AdapterForSentDataInCarriculumActivitiesStatus(Context context, List<School_new> lst, FragmentManager fm )
    {
        // The row layout id passed here is the same one getView inflates.
        super(context,R.layout.rowfor_meal_served_status,lst);
        this.context = context;
        this.lst=lst;
        this.fm=fm;
    }
    /**
     * Returns a new bitmap turned by angle degrees (clockwise for positive values) with filtering
     * on. The width and height swap at 90 degrees, so a 1600x1200 source becomes 1200x1600. The
     * source bitmap is left as it is.
     */
    public static Bitmap RotateImageBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }
    /**
     * Each call inflates a new row, binds the date text and wires both clickable views for the
     * entry at position. The listeners capture position and read lst.get(position) when tapped, so
     * they use whatever entry sits at that index at click time.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        View rowView;
        // Both branches inflate a new row and never reuse convertView, so the listeners set below
        // are always bound to this call's position.
        if(convertView==null)
        {
            LayoutInflater inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView=inflater.inflate(R.layout.rowfor_meal_served_status,parent,false);
           final TextView rowImageView=(TextView)rowView.findViewById(R.id.tv_MealServed_ShowImages);
            // The tag is read back as ls in the click handler and passed to the slider.
            rowImageView.setTag(lst.get(position));
            final LinearLayout ll=(LinearLayout)rowView.findViewById(R.id.ll_parent);
            ll.setTag(lst.get(position));
            ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clearing first keeps bitmaps from an earlier tap out of this dialog.
                    bitmapList.clear();
                    School_new ls=(School_new)view.getTag();
                    listPhoto= lst.get(position).getLstPhoto();
                    // When the entry has no photo list or it is empty, nothing is loaded and no
                    // dialog opens.
                    if(listPhoto!=null && listPhoto.size()>0) {

                        for (int k = 0; k < listPhoto.size(); k++)
                        {
                            // Each photo's stored path is read as a local file path; a path whose
                            // file does not exist is skipped with no entry added.
                            img=lst.get(position).getLstPhoto().get(k).getSchActivityPhoto_PhotoPAth().toString();
                            File file=null;
                            FileInputStream fis=null;
                            try
                            {
                                file=new File(img);
                                if(file.exists())
                                {
                                    fis=new FileInputStream(file);
                                    // The buffer is sized from available() and filled by a single
                                    // read. A zero-length file gives byteread of 0 or -1, so it is
                                    // skipped.
                                    int size=fis.available();
                                    byte[] byt=new byte[size];
                                    int byteread=fis.read(byt);
                                    Log.i("DEBUG","byt array size"+size);
                                    if(byteread>0)
                                    {
                                        // decodeByteArray returns null for bytes it can't decode;
                                        // getHeight then throws, the empty catch below absorbs it,
                                        // and that photo is left out of bitmapList.
                                        bimp= BitmapFactory.decodeByteArray(byt, 0, byt.length);
                                        int height = bimp.getHeight();
                                        int width = bimp.getWidth();

                                        // Only strictly landscape images are turned: 1600x1200 is
                                        // rotated to 1200x1600, while 1200x1600 or a square
                                        // 1000x1000 stays as is.
                                        if (width > height) {
                                            //rotate bitmap
                                            bimp = RotateImageBitmap(bimp, 90);
                                        }
                                        bitmapList.add(bimp);
                                        // The stream is closed here after a successful decode and
                                        // again in finally. A second close on a FileInputStream
                                        // has no effect.
                                        fis.close();
                                        System.gc();
                                    }
                                }
                            }
                            catch(Exception e)
                            {

                            }
                            finally
                            {
                                // Closes the stream on every path, including the exception and
                                // skip paths where the close above was not reached.
                                if(fis!=null)
                                {
                                    try { fis.close(); } catch (Exception ignored) { }
                                }
                            }
                        }
                        // The dialog is built only after the loop, so it opens with every photo
                        // that loaded. It still opens if none loaded, with an empty list.
                        LayoutInflater factory = LayoutInflater.from(context);
                        // Inflated with no parent because the AlertDialog supplies the container
                        // once setView is called.
                        final View deleteDialogView = factory.inflate(R.layout.layout_for_activity_image, null);
                        final ViewPager mPager=(ViewPager)deleteDialogView.findViewById(R.id.viewpager_formultipleImage);
                        final ImageView cross=(ImageView) deleteDialogView.findViewById(R.id.imageViewforCross);
                        // The dialog is created before the close icon's listener so that listener
                        // can capture and dismiss it.
                        final AlertDialog ad=new AlertDialog.Builder(context).create();
                        cross.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ad.dismiss();
                            }
                        });
                        // The slider receives the shared bitmapList itself, the tagged entry and
                        // the dialog.
                        adapter=new ImageSliderForActivity(context,bitmapList,ls,ad);
                        mPager.setAdapter(adapter);
                        // The content view is set before show() so the pager and close icon appear
                        // in the first frame.
                        ad.setView(deleteDialogView);
                        ad.show();
                    }

                }
            });
            // Tapping the image label runs the same load-and-show steps as tapping the whole row.
            rowImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view)
                {
                    bitmapList.clear();
                    School_new ls=(School_new)view.getTag();
                    listPhoto= lst.get(position).getLstPhoto();
                    if(listPhoto!=null && listPhoto.size()>0) {

                        for (int k = 0; k < listPhoto.size(); k++)
                        {
                            img=lst.get(position).getLstPhoto().get(k).getSchActivityPhoto_PhotoPAth().toString();
                            File file=null;
                            FileInputStream fis=null;
                            try
                            {
                                file=new File(img);
                                if(file.exists())
                                {
                                    fis=new FileInputStream(file);
                                    int size=fis.available();
                                    byte[] byt=new byte[size];
                                    int byteread=fis.read(byt);
                                    Log.i("DEBUG","byt array size"+size);
                                    if(byteread>0)
                                    {
                                        bimp= BitmapFactory.decodeByteArray(byt, 0, byt.length);
                                        int height = bimp.getHeight();
                                        int width = bimp.getWidth();

                                        if (width > height) {
                                            //rotate bitmap
                                            bimp = RotateImageBitmap(bimp, 90);
                                        }
                                        bitmapList.add(bimp);
                                        fis.close();
                                        System.gc();
                                    }
                                }
                            }
                            catch(Exception e)
                            {

                            }
                            finally
                            {
                                if(fis!=null)
                                {
                                    try { fis.close(); } catch (Exception ignored) { }
                                }
                            }
                        }
                        LayoutInflater factory = LayoutInflater.from(context);
                        final View deleteDialogView = factory.inflate(R.layout.layout_for_activity_image, null);
                        final ViewPager mPager=(ViewPager)deleteDialogView.findViewById(R.id.viewpager_formultipleImage);
                        final ImageView cross=(ImageView) deleteDialogView.findViewById(R.id.imageViewforCross);
                        final AlertDialog ad=new AlertDialog.Builder(context).create();
                        cross.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ad.dismiss();
                            }
                        });
                        adapter=new ImageSliderForActivity(context,bitmapList,ls,ad);
                        mPager.setAdapter(adapter);
                        ad.setView(deleteDialogView);
                        ad.show();
                    }
                }
            });

            TextView textView = (TextView) rowView.findViewById(R.id.tv_MealServed);
            // The row's only text is the entry's activity date.
            textView.setText(lst.get(position).getSchActivity_Date());
        }
        else
        {
            // Same binding as the branch above, with the two listeners attached in the opposite
            // order. It inflates a fresh row rather than filling convertView.
            LayoutInflater inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView=inflater.inflate(R.layout.rowfor_meal_served_status,parent,false);
            final TextView rowImageView=(TextView)rowView.findViewById(R.id.tv_MealServed_ShowImages);
            // Tagged before the listener is set so that view.getTag() in onClick returns this
            // row's entry.
            rowImageView.setTag(lst.get(position));
            rowImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view)
                {
                    bitmapList.clear();
                    School_new ls=(School_new)view.getTag();
                    listPhoto= lst.get(position).getLstPhoto();
                    if(listPhoto!=null && listPhoto.size()>0) {

                        for (int k = 0; k < listPhoto.size(); k++)
                        {
                            img=lst.get(position).getLstPhoto().get(k).getSchActivityPhoto_PhotoPAth().toString();
                            File file=null;
                            FileInputStream fis=null;
                            try {
                                file = new File(img);
                                if (file.exists()) {
                                    fis = new FileInputStream(file);
                                    int size = fis.available();
                                    byte[] byt = new byte[size];
                                    int byteread = fis.read(byt);
                                    Log.i("DEBUG", "byt array size" + size);
                                    if (byteread > 0) {
                                        bimp = BitmapFactory.decodeByteArray(byt, 0, byt.length);
                                        int height = bimp.getHeight();
                                        int width = bimp.getWidth();

                                        if (width > height) {
                                            //rotate bitmap
                                            bimp = RotateImageBitmap(bimp, 90);
                                        }
                                        bitmapList.add(bimp);
                                        fis.close();
                                        System.gc();
                                    }
                                }
                            } catch (Exception e) {

                            } finally {
                                if (fis != null) {
                                    try { fis.close(); } catch (Exception ignored) { }
                                }
                            }
                        }
                        LayoutInflater factory = LayoutInflater.from(context);
                        final View deleteDialogView = factory.inflate(R.layout.layout_for_activity_image, null);
                        final ViewPager mPager=(ViewPager)deleteDialogView.findViewById(R.id.viewpager_formultipleImage);
                        final ImageView cross=(ImageView) deleteDialogView.findViewById(R.id.imageViewforCross);
                        final AlertDialog ad=new AlertDialog.Builder(context).create();
                        cross.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ad.dismiss();
                            }
                        });
                        adapter=new ImageSliderForActivity(context,bitmapList,ls,ad);
                        mPager.setAdapter(adapter);
                        ad.setView(deleteDialogView);
                        ad.show();
                    }
                }
            });
            // The parent layout gets the same entry tag and the same handler, so a tap anywhere in
            // the row opens the photos.
            final LinearLayout ll=(LinearLayout)rowView.findViewById(R.id.ll_parent);
            ll.setTag(lst.get(position));
            ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view)
                {
                    bitmapList.clear();
                    School_new ls=(School_new)view.getTag();
                    listPhoto= lst.get(position).getLstPhoto();
                    if(listPhoto!=null && listPhoto.size()>0) {

                        for (int k = 0; k < listPhoto.size(); k++)
                        {
                            img=lst.get(position).getLstPhoto().get(k).getSchActivityPhoto_PhotoPAth().toString();
                            File file=null;
                            FileInputStream fis=null;
                            try {
                                file = new File(img);
                                if (file.exists()) {
                                    fis = new FileInputStream(file);
                                    int size = fis.available();
                                    byte[] byt = new byte[size];
                                    int byteread = fis.read(byt);
                                    Log.i("DEBUG", "byt array size" + size);
                                    if (byteread > 0) {
                                        bimp = BitmapFactory.decodeByteArray(byt, 0, byt.length);
                                        int height = bimp.getHeight();
                                        int width = bimp.getWidth();

                                        if (width > height) {
                                            //rotate bitmap
                                            bimp = RotateImageBitmap(bimp, 90);
                                        }
                                        bitmapList.add(bimp);
                                        fis.close();
                                        System.gc();
                                    }
                                }
                            } catch (Exception e) {

                            } finally {
                                if (fis != null) {
                                    try { fis.close(); } catch (Exception ignored) { }
                                }
                            }
                        }
                        LayoutInflater factory = LayoutInflater.from(context);
                        final View deleteDialogView = factory.inflate(R.layout.layout_for_activity_image, null);
                        final ViewPager mPager=(ViewPager)deleteDialogView.findViewById(R.id.viewpager_formultipleImage);
                        final ImageView cross=(ImageView) deleteDialogView.findViewById(R.id.imageViewforCross);
                        final AlertDialog ad=new AlertDialog.Builder(context).create();
                        cross.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ad.dismiss();
                            }
                        });
                        adapter=new ImageSliderForActivity(context,bitmapList,ls,ad);
                        mPager.setAdapter(adapter);
                        ad.setView(deleteDialogView);
                        ad.show();
                    }
                }
            });
            TextView textView = (TextView) rowView.findViewById(R.id.tv_MealServed);
            // Sets the same date text as the first branch.
            textView.setText(lst.get(position).getSchActivity_Date());
        }

        // A new view is returned on every call.
        return rowView;
    }

}
