/*
 * Shows one school activity passed in as a School_new under the "Images" extra: its title in
 * English or Hindi by the selected language, its date, its venue and the first photo's
 * description. Tapping the image area checks the activity's photo list. When it has entries,
 * SmcImageShowActivity opens with that list; otherwise a toast says no image was found. A static
 * helper rotates bitmaps, and private helpers build hidden text views, clickable containers and
 * fixed-size image views.
 */
package com.quanetro.prerna_inspection;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.quanetro.prerna_inspection.Entity.App_SchoolActivityPhoto;
import com.quanetro.prerna_inspection.Entity.School_new;
import com.quanetro.prerna_inspection.utility.LanguageUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ViewSchoolActivityImagesActivity extends AppCompatActivity {

    ImageView iv_for_images,imageView;
    List images;
    List<App_SchoolActivityPhoto> listPhoto;
    String fileName;
    TextView tv_activity_name,tv_venue1,tv_view_date1,tv_description1;
    Bundle bundle;
    School_new school_news;
    String SourcefilePath,img;
    Bitmap bitmapForCompression;
    LinearLayout ll_forImage,ll_for_image,ll_showImage;
    Bitmap imgBitmap;
     BitmapFactory.Options mBOptions;
    Bitmap  mBitmap;
    /**
     * Pattern of two-digit day, two-digit month and four-digit year separated by slashes.
     */
    private SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
    private List<Bitmap> mListOfBitmaps = new ArrayList<Bitmap>();


    /**
     * Returns a new bitmap rotated by angle degrees with filtering; the result takes the rotated
     * bounds, so 90 degrees turns a 400 by 300 source into 300 by 400.
     */
    public static Bitmap RotateImageBitmap(Bitmap source, float angle)
    {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return  Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_school_images);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Binds the text views and layouts through the no-argument overload below; it must follow
        // setContentView, since the views come from that layout.
        findViewById();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.SMCReport));

        try {

            bundle = getIntent().getExtras();
            if (bundle != null) {
                // A missing "Images" extra leaves school_news null. The next line then throws into
                // the outer catch, leaving the labels empty and no click handler set.
                school_news = (School_new) bundle.getSerializable("Images");
                listPhoto = school_news.getLstPhoto();

                String language=LanguageUtils.getSelectedLanguage(ViewSchoolActivityImagesActivity.this);
                // Languages other than en and hi leave the title view unset.
                if(language.equalsIgnoreCase("en"))
                {
                    tv_activity_name.setText(school_news.getSchActivity_Title());
                }else if(language.equalsIgnoreCase("hi"))
                {
                    tv_activity_name.setText(school_news.getSchActivity_HTitle());

                }

                tv_view_date1.setText(school_news.getSchActivity_Date());
                tv_venue1.setText(school_news.getSchActivity_Venue());
                // Only the first photo's description is shown, and nothing is set when there are
                // no photos.
                if(listPhoto!=null && listPhoto.size()>0){
                    tv_description1.setText(listPhoto.get(0).getSchActivityPhoto_Description());
                }

                // Registered only when extras were present, so without them tapping this area does
                // nothing.
                ll_showImage.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LayoutInflater popUpView = LayoutInflater.from(ViewSchoolActivityImagesActivity.this);
                        final View layout = popUpView.inflate(R.layout.layout_for_multiple_image, null);
                        final ViewPager viewPager = layout.findViewById(R.id.viewpager_formultipleImage);
                        final ImageView setCancelImage = layout.findViewById(R.id.imageViewforCross);
                        final Dialog dialog = new Dialog(ViewSchoolActivityImagesActivity.this);
                        dialog.setContentView(R.layout.dialog_for_smc);
                        dialog.setTitle("Photo");
                        final ImageView imageView = dialog.findViewById(R.id.imageView_for_image);
                        try
                        {
                            // The bitmap list only decides whether to navigate; the bitmaps
                            // themselves are not passed on.
                            List<Bitmap> bitmapList = new ArrayList<>();
                            if (listPhoto != null && listPhoto.size() > 0) {
                                for (App_SchoolActivityPhoto photo : listPhoto) {
                                    mBOptions = new BitmapFactory.Options();
                                    // Only the bounds are read, so no photo is held in memory.
                                    mBOptions.inJustDecodeBounds = true;
                                    // decodeFile then returns null, and that null is still added.
                                    // So bitmapList is non-empty whenever listPhoto is.
                                    mBitmap = BitmapFactory.decodeFile(
                                            photo.getSchActivityPhoto_PhotoPAth(),
                                            mBOptions);
                                    bitmapList.add(mBitmap);
                                }
                            }
                            if (bitmapList.size() > 0) {
                                Intent intent = new Intent(ViewSchoolActivityImagesActivity.this,SmcImageShowActivity.class);
                                // The extra holds listPhoto, the photo entities, under the
                                // "ImageBitmapList" key. The cast needs the list's runtime class
                                // to be Serializable; otherwise the exception lands in the catch
                                // below and nothing opens.
                                intent.putExtra("ImageBitmapList",(Serializable)listPhoto);
                                startActivity(intent);
                            } else {
                                // Reached only when listPhoto is null or empty.
                                Toast.makeText(ViewSchoolActivityImagesActivity.this, "No image found !!", Toast.LENGTH_SHORT).show();
                            }
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }

                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Returns a TextView holding the text but set to GONE, so it takes no space in its parent.
     */
    private View getTextView(String text) {
        TextView textView = new TextView(this);
        RelativeLayout.LayoutParams props = new RelativeLayout.LayoutParams(110, 140);
        props.setMargins(0, 0, 0, 0);
        textView.setText(text);
        textView.setVisibility(View.GONE);
        return textView;
    }
    /**
     * Builds a RelativeLayout with an empty click listener; setting the listener makes it
     * clickable, so it takes taps without doing anything.
     */
    private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(int w, int l){
        RelativeLayout relativeLayout=new RelativeLayout(ViewSchoolActivityImagesActivity.this);
        RelativeLayout.LayoutParams relativeLayoutParameters=new RelativeLayout.LayoutParams(w,l);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        return relativeLayout;
    }

    /**
     * Replaces the imageView field with a new view of the given size, offset 10 pixels from the
     * left and top. It shows img scaled to 620 by 620 without filtering, whatever width and height
     * are passed.
     */
    private View getImageViewForRelativeLayoutForGallery(Bitmap img,int width,int height){

        imageView = new ImageView( ViewSchoolActivityImagesActivity.this );
        RelativeLayout.LayoutParams reltvImageParams=new RelativeLayout.LayoutParams(width,height);
        reltvImageParams.setMargins(10,10,0,0);
        imageView.setLayoutParams(reltvImageParams);
        imageView.setImageBitmap(Bitmap.createScaledBitmap(img,620,620, false));
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        return imageView;
    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item (the up arrow enabled in onCreate) behaves like Back, and every item
        // returns true, marking it handled.
        int id=item.getItemId();
        if(id==android.R.id.home)
        {
            onBackPressed();
        }
        return true;
    }

    /**
     * Takes no argument, so it overloads Activity.findViewById; the calls inside still resolve to
     * the framework lookup by id.
     */
    public void findViewById(){
        tv_activity_name=findViewById(R.id.tv_activity_name);
        tv_venue1=findViewById(R.id.tv_venue1);
        tv_view_date1=findViewById(R.id.tv_view_date1);
        tv_description1=findViewById(R.id.tv_description1);
        ll_for_image=findViewById(R.id.ll_for_image);
        ll_showImage=findViewById(R.id.ll_showImage);
    }

}
