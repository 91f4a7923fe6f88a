/*
 * Lists School_new records as rows showing each record's activity date, and on a tap of the row or
 * its show-images text, loads that record's photo files from disk into bitmaps and shows them in a
 * paged dialog. getView binds a row and attaches two click listeners that run identical steps:
 * clear the shared bitmap list, read and decode each photo path, turn landscape images a quarter
 * turn, then hand the list, the tapped record and the dialog to an ImageSliderForActivity set on a
 * ViewPager. The fields bitmapList, listPhoto, img and bimp are shared by every row's listeners,
 * so each tap overwrites what the previous one left.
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

public class AdapterForNotSentDataInCarriculumActivitiesStatus extends ArrayAdapter<School_new> {
	
	Context context;
	List<School_new> lst;
    List<App_SchoolActivityPhoto> listPhoto=new ArrayList<App_SchoolActivityPhoto>();
    /**
     * One list object reused for every dialog: each tap clears and refills this same instance
     * before passing it to a new slider.
     */
    List<Bitmap> bitmapList=new ArrayList<Bitmap>();
    FragmentManager fm;
    String img;
    Bitmap bimp;
    ImageSliderForActivity adapter;


	
	
	/**
	 * The layout given to super is the same one getView inflates; lst is also kept as a field
	 * because the click handlers index into it by the captured position.
	 */
	public AdapterForNotSentDataInCarriculumActivitiesStatus(Context context,
			List<School_new> lst,FragmentManager fm) {
		super(context, R.layout.rowfor_meal_served_status, lst);
		this.context = context;
		this.lst = lst;
		this.fm=fm;

	}
	
	
	 /**
	  * Builds a new bitmap of the whole source through a rotation Matrix with filtering on. For
	  * example, an 800x600 source at 90 degrees comes back 600x800.
	  */
	 public static Bitmap RotateImageBitmap(Bitmap source, float angle) {
		 Matrix matrix = new Matrix();
		 matrix.postRotate(angle);
		 return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
	 }
	
	/**
	 * Both branches inflate a new row from the same layout, attach the same two listeners and set
	 * the date text, so the result is the same whether convertView is null or not; only the order
	 * the listeners are attached differs.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View rowView = convertView;
		if (rowView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			rowView = inflater.inflate(R.layout.rowfor_meal_served_status,
					parent, false);
			TextView showImages=(TextView)rowView.findViewById(R.id.tv_MealServed_ShowImages);
			// The tag carries the record so the handler can read it back as h for the slider,
			// while the photo list itself is fetched from lst by the position captured here.
			showImages.setTag(lst.get(position));
			LinearLayout ll_viewimage=(LinearLayout)rowView.findViewById(R.id.ll_parent);
			ll_viewimage.setTag(lst.get(position));
			ll_viewimage.setOnClickListener(new View.OnClickListener() {


				@Override
				public void onClick(View v) {
					// Cleared first so bitmaps from an earlier tap, on this or any other row, do
					// not show up in this dialog.
					bitmapList.clear();
					School_new h=(School_new)v.getTag();
					listPhoto=lst.get(position).getLstPhoto();
					// A null or empty photo list ends the tap here and no dialog opens.
					if(listPhoto!=null)
					if(listPhoto.size()>0){
						for(int i=0;i<listPhoto.size();i++){
							// Same element as listPhoto.get(i), since listPhoto was just set from
							// this record.
							img=lst.get(position).getLstPhoto().get(i).getSchActivityPhoto_PhotoPAth().toString();
				    		 // Any exception while opening, reading or decoding this file is
				    		 // swallowed, so that photo is left out and the loop goes on to the
				    		 // next path.
				    		 try {
				                 File file = new File(img);
				                 if(file.exists()){
				                    FileInputStream inputStream = new FileInputStream(file);
				                    try {

				                    // available() sizes the buffer and one read fills it. An empty
				                    // file gives size 0, read returns 0, and the len check skips
				                    // it.
				                    int size=inputStream.available();
				                    byte[] array =new byte[size];
				                    int len = inputStream.read(array);
				                    Log.i("DEBUG", "byt array size"+size);

				                    if(len>0){
				                        // decodeByteArray returns null for bytes it cannot decode,
				                        // and such a file adds nothing to the list.
				                        bimp = BitmapFactory.decodeByteArray(array, 0, size);
				                        if(bimp!=null){

				                        int h1 = bimp.getHeight();
				                        int w1 = bimp.getWidth();
				                        // Only wider-than-tall images are turned: 800x600 becomes
				                        // 600x800, while a 500x500 image is left as is.
				                        if(w1>h1){
				                       	 bimp=RotateImageBitmap(bimp,90);
				                        }
				                        bitmapList.add(bimp);
				                        }
				                        System.gc();
				                    }
				                    } finally {
				                        // Runs whether or not decoding threw, so the stream is
				                        // closed before the catch skips the file.
				                        inputStream.close();
				                    }
				                }
				            } catch (Exception e) {}
						}

						LayoutInflater layoutInflater = LayoutInflater.from(context);
						// Inflated with no parent because the view is attached later as the
						// dialog's content.
						final View promptView = layoutInflater.inflate(R.layout.layout_for_activity_image, null);
						ViewPager viewPager = (ViewPager) promptView.findViewById(R.id.viewpager_formultipleImage);
						final ImageView cross=(ImageView)promptView.findViewById(R.id.imageViewforCross);
						// Created before the cross listener is wired so that listener can dismiss
						// this exact dialog.
						final AlertDialog alert = new AlertDialog.Builder(context).create();
						cross.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								alert.dismiss();
							}
						});
						// If every path was missing or undecodable the list is empty here and the
						// dialog still opens.
						adapter = new ImageSliderForActivity(context, bitmapList,h,alert);
						viewPager.setAdapter(adapter);

						alert.setView(promptView);
						// setView must come before show for the pager layout to appear in the
						// dialog.
						alert.show();
					}
					}

				});

			// Same steps as the row-level listener above, bound to the show-images text.
			showImages.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					bitmapList.clear();
					School_new h=(School_new)v.getTag();
					listPhoto=lst.get(position).getLstPhoto();
					if(listPhoto!=null)
					if(listPhoto.size()>0){
						for(int i=0;i<listPhoto.size();i++){
							img=lst.get(position).getLstPhoto().get(i).getSchActivityPhoto_PhotoPAth().toString();
				    		 try {
				                 File file = new File(img);
				                 if(file.exists()){
				                    FileInputStream inputStream = new FileInputStream(file);
				                    try {

				                    int size=inputStream.available();
				                    byte[] array =new byte[size];
				                    int len = inputStream.read(array);
				                    Log.i("DEBUG", "byt array size"+size);

				                    if(len>0){
				                        bimp = BitmapFactory.decodeByteArray(array, 0, size);
				                        if(bimp!=null){

				                        int h1 = bimp.getHeight();
				                        int w1 = bimp.getWidth();
				                        if(w1>h1){
				                       	 bimp=RotateImageBitmap(bimp,90);
				                        }
				                        bitmapList.add(bimp);
				                        }
				                        System.gc();
				                    }
				                    } finally {
				                        inputStream.close();
				                    }
				                }
				            } catch (Exception e) {}
						}

						LayoutInflater layoutInflater = LayoutInflater.from(context);
						final View promptView = layoutInflater.inflate(R.layout.layout_for_activity_image, null);
						ViewPager viewPager = (ViewPager) promptView.findViewById(R.id.viewpager_formultipleImage);
						final ImageView cross=(ImageView)promptView.findViewById(R.id.imageViewforCross);
						final AlertDialog alert = new AlertDialog.Builder(context).create();
						cross.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								alert.dismiss();
							}
						});
						adapter = new ImageSliderForActivity(context, bitmapList,h,alert);
						viewPager.setAdapter(adapter);

						alert.setView(promptView);
						alert.show();
					}
					}

				});

			// The row's main text is the record's activity date string.
			TextView txt_ms_served = (TextView) rowView
					.findViewById(R.id.tv_MealServed);
			txt_ms_served.setText(lst.get(position).getSchActivity_Date());
		} else {

			// convertView is not null here, yet a fresh row is inflated and wired as in the first
			// branch.
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			rowView = inflater.inflate(R.layout.rowfor_meal_served_status,
					parent, false);
			TextView showImages=(TextView)rowView.findViewById(R.id.tv_MealServed_ShowImages);
			showImages.setTag(lst.get(position));
			// Same load-and-show steps as the listeners in the first branch, for this freshly
			// inflated row.
			showImages.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					bitmapList.clear();
					School_new h=(School_new)v.getTag();
					listPhoto=lst.get(position).getLstPhoto();
					if(listPhoto!=null)
					if(listPhoto.size()>0){
						for(int i=0;i<listPhoto.size();i++){
							img=lst.get(position).getLstPhoto().get(i).getSchActivityPhoto_PhotoPAth().toString();
				    		 try {
				                 File file = new File(img);
				                 if(file.exists()){
				                    FileInputStream inputStream = new FileInputStream(file);
				                    try {

				                    int size=inputStream.available();
				                    byte[] array =new byte[size];
				                    int len = inputStream.read(array);
				                    Log.i("DEBUG", "byt array size"+size);

				                    if(len>0){
				                        bimp = BitmapFactory.decodeByteArray(array, 0, size);
				                        if(bimp!=null){

				                        int h1 = bimp.getHeight();
				                        int w1 = bimp.getWidth();
				                        if(w1>h1){
				                       	 bimp=RotateImageBitmap(bimp,90);
				                        }
				                        bitmapList.add(bimp);
				                        }
				                        System.gc();
				                    }
				                    } finally {
				                        inputStream.close();
				                    }
				                }
				            } catch (Exception e) {}
						}

						LayoutInflater layoutInflater = LayoutInflater.from(context);
						final View promptView = layoutInflater.inflate(R.layout.layout_for_activity_image, null);
						ViewPager viewPager = (ViewPager) promptView.findViewById(R.id.viewpager_formultipleImage);
						final ImageView cross=(ImageView)promptView.findViewById(R.id.imageViewforCross);
						final AlertDialog alert = new AlertDialog.Builder(context).create();
						cross.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								alert.dismiss();
							}
						});
						adapter = new ImageSliderForActivity(context, bitmapList,h,alert);
						viewPager.setAdapter(adapter);

						alert.setView(promptView);
						alert.show();
					}
					}
				});
			LinearLayout ll_viewimage=(LinearLayout)rowView.findViewById(R.id.ll_parent);
			ll_viewimage.setTag(lst.get(position));
			// Row-level listener for this branch; its handler matches the show-images one just
			// above.
			ll_viewimage.setOnClickListener(new View.OnClickListener() {


				@Override
				public void onClick(View v) {
					bitmapList.clear();
					School_new h=(School_new)v.getTag();
					listPhoto=lst.get(position).getLstPhoto();
					if(listPhoto!=null)
					if(listPhoto.size()>0){
						for(int i=0;i<listPhoto.size();i++){
							img=lst.get(position).getLstPhoto().get(i).getSchActivityPhoto_PhotoPAth().toString();
				    		 try {
				                 File file = new File(img);
				                 if(file.exists()){
				                    FileInputStream inputStream = new FileInputStream(file);
				                    try {

				                    int size=inputStream.available();
				                    byte[] array =new byte[size];
				                    int len = inputStream.read(array);
				                    Log.i("DEBUG", "byt array size"+size);

				                    if(len>0){
				                        bimp = BitmapFactory.decodeByteArray(array, 0, size);
				                        if(bimp!=null){

				                        int h1 = bimp.getHeight();
				                        int w1 = bimp.getWidth();
				                        if(w1>h1){
				                       	 bimp=RotateImageBitmap(bimp,90);
				                        }
				                        bitmapList.add(bimp);
				                        }
				                        System.gc();
				                    }
				                    } finally {
				                        inputStream.close();
				                    }
				                }
				            } catch (Exception e) {}
						}

						LayoutInflater layoutInflater = LayoutInflater.from(context);
						final View promptView = layoutInflater.inflate(R.layout.layout_for_activity_image, null);
						ViewPager viewPager = (ViewPager) promptView.findViewById(R.id.viewpager_formultipleImage);
						final ImageView cross=(ImageView)promptView.findViewById(R.id.imageViewforCross);
						final AlertDialog alert = new AlertDialog.Builder(context).create();
						cross.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								alert.dismiss();
							}
						});
						adapter = new ImageSliderForActivity(context, bitmapList,h,alert);
						viewPager.setAdapter(adapter);

						alert.setView(promptView);
						alert.show();
					}
					}

				});


			
			TextView txt_ms_served = (TextView) rowView
					.findViewById(R.id.tv_MealServed);
			// Date text set last, after both listeners, matching the first branch.
			txt_ms_served.setText(lst.get(position).getSchActivity_Date());
		
		}
		
		
		// Returns the newly inflated row in either branch.
		return rowView;
	}


	

}
