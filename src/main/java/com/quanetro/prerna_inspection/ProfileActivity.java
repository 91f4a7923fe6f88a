/*
 * Shows the signed-in user's profile and lets them change their name and photo. onCreate loads the
 * login user, the person record and any saved UserProfile rows from DataSources. The first saved
 * row is used when one exists; otherwise the fields are filled from the login user. A new photo
 * comes from the camera or the gallery: onActivityResult writes it as a JPEG into the private
 * "ProfileImage" directory and stores its location in fileName and SourcefilePath, which submit
 * requires. Submit then updates or inserts the profile row, updates the person name, starts a
 * profile sync when mobile data is available, and opens DashBoard.
 */
package com.quanetro.prerna_inspection;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;
import com.quanetro.prerna_inspection.Entity.UserProfile;
import com.quanetro.prerna_inspection.Helper.Imagehelpher;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Entity.P02_Person;
import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Entity.User;
import com.quanetro.prerna_inspection.datasources.DataSources;
import com.quanetro.prerna_inspection.syncingThread.SyncingThreadForProfile;
import com.quanetro.prerna_inspection.utility.AndroidUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class ProfileActivity extends AppCompatActivity {
    EditText ed_mobileNo1,ed_pad;
    EditText et_txtpersonName,txtpersonMobile,txtpersonNametbl;
    LinearLayout ll_Designation,ll_PersonName,ll_Mobile,ll_DesignationEmail,ll_School,iv_ForProfilePic;
    TextView designation;
    TextView iv_click_profile;
    ImageView iv_click_profile1,iv_clicked_profile;
    Button bt_submit;
    Bitmap bitmap;
    String p02Addedby;
    Bundle bundle;
    TextView tv_DoP,tv_editProfile;
    EditText ed_mobileNo2,ed_email,tv_fatherName,tv_AadharNo;
    EditText tv_schoolName;
    TextView tv_Doj;
    RadioGroup radio_Gender;
    RadioButton Rd_Male,Rd_Female;
    /**
     * Request code for the camera; onActivityResult uses it to tell the camera result apart from
     * the gallery result (galleryRequest, 1080).
     */
    public static final int ATTACHMENT_CHOICE_TASK_TAKE_PHOTO = 3;
    final int galleryRequest = 1080;
    /**
     * SourcefilePath is the full path of the current profile photo and fileName is its name inside
     * ProfileImage. An empty SourcefilePath means there is no photo, and submit refuses to save.
     */
    String SourcefilePath="",fileName="";
    int imageHeight = 0, imageWidth = 0;
    EditText district;
    private File actualImage;
    private File compressedImage;
    User user;
    /**
     * onCreate reads the person record into a local variable of the same name, so this field keeps
     * its fresh, empty instance.
     */
    P02_Person person = new P02_Person();
    /**
     * Set to "1" when Rd_Male is checked and to "2" for any other checked button; stays "" until
     * the user picks one.
     */
    String gender="";
    String AddTeacher="",ViewTeacher="";
    String provider="",latitude="",longitude="";
    /**
     * Rotates src by degree about the origin and lets createBitmap fit the result into a new
     * filtered bitmap. For 90 degrees, width and height swap: a 160x120 image becomes 120x160.
     */
    public static Bitmap RotateImageBitmap(Bitmap src, float degree) {
        // create new matrix object
        Matrix matrix = new Matrix();
        // setup rotation degree
        matrix.postRotate(degree);
        // return new bitmap rotated using matrix
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(),
                src.getHeight(), matrix, true);
    }


    @Override
    protected void onPause() {
        super.onPause();

        SharedPreferences sPref = getSharedPreferences("Language",MODE_PRIVATE);
        String radiodeclineValue = sPref.getString("language", "hi");

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.profile));

        // Must run right after setContentView, because every setText and listener below uses the
        // views it assigns.
        findViewById();
        bundle   = getIntent().getExtras();
        DataSources dataSources = new DataSources(this);
        dataSources.open();
        user = dataSources.getSA05Details();
        P02_Person person = dataSources.select_P02_Person();
        // The database is opened and closed around each group of reads; the user is read again
        // from the second connection below.
        dataSources.close();

        DataSources dataSources1 = new DataSources(this);
        dataSources1.open();
        user = dataSources1.getSA05Details();
        List<UserProfile> userProfile = dataSources1.getUserProfile1();
        dataSources1.close();

        // A saved profile row means the user already submitted once. Its first row takes priority
        // over the login data for the name, mobile number, district and photo.
        if(userProfile != null && userProfile.size() >0) {

            district.setText(userProfile.get(0).getDistrict());
            et_txtpersonName.setText( userProfile.get(0).getPerson_Name());
            ed_mobileNo1.setText(userProfile.get(0).getMobile_No());
            // The designation always comes from the person record, in both branches.
            ed_pad.setText(person.getPerson_DesignationName());
            // Restoring the saved path lets submit pass its photo check without taking a new
            // picture.
            SourcefilePath=userProfile.get(0).getPhotoPath();
            fileName=userProfile.get(0).getFile_name();
            // decodeFile returns null when the stored file is missing or unreadable; then the
            // image view keeps its layout default.
            if(userProfile.get(0).getPhotoPath()!=null && !userProfile.get(0).getPhotoPath().equalsIgnoreCase("")) {
                BitmapFactory.Options bmOptions = new BitmapFactory.Options();
                Bitmap bitmap = BitmapFactory.decodeFile(userProfile.get(0).getPhotoPath(), bmOptions);
                if(bitmap!=null)
                {
                    Bitmap bb = Imagehelpher.getRoundedCornerBitmap(bitmap,80);
                    iv_clicked_profile.setImageBitmap(bb);
                }

            }
        }
        else
        {
            district.setText(user.getDistrict_Name());
            et_txtpersonName.setText( user.getPerson_Name());
            // Without a saved profile, the login name fills the mobile number field.
            ed_mobileNo1.setText(user.getUser_LoginName());
            ed_pad.setText(person.getPerson_DesignationName());

            if(user.getPhotoPath()!=null && !user.getPhotoPath().equalsIgnoreCase("")) {
                if(user.getPhotoPath().contains("https://")){
                    Picasso.get().load(user.getPhotoPath()).into(iv_clicked_profile);
                }

                else if(user.getPhotoPath()!=null)
                {
                    // photo stored as a Base64 string
                    Bitmap bitmap1 =convertintoBitmap(user.getPhotoPath());
                    if(bitmap1!=null){
                        iv_clicked_profile.setImageBitmap(bitmap1);
                    }


                }

            }
            try {
                fileName = user.getFileName();
                // SourcefilePath is set only if the file exists under this fixed directory.
                // Otherwise it stays empty and submit asks for a photo. Any exception here is
                // ignored and leaves the path unchanged.
                File file = new File("/data/user/0/com.example.user.daily_sweeping/app_ProfileImage/"+fileName);
                if(file.exists()){
                    SourcefilePath = "/data/user/0/com.example.user.daily_sweeping/app_ProfileImage/"+fileName;
                }

            }
            catch (Exception e){

            }

        }



        iv_click_profile .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The positive button opens the camera with request code 3 and the negative button
                // opens the gallery with request code 1080. Both results arrive in
                // onActivityResult.
                final AlertDialog.Builder builder = new AlertDialog.Builder(ProfileActivity.this);
                builder.setTitle("Choose mode");
                builder.setPositiveButton(getResources().getString(R.string.clickPhoto), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        clickImage(ATTACHMENT_CHOICE_TASK_TAKE_PHOTO);
                    }
                });
                builder.setNegativeButton(getResources().getString(R.string.BROWSE_GALLERY), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        browse();
                    }
                });
                builder.create();
                builder.show();

            }
        });

        radio_Gender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(R.id.Rd_Male==checkedId)
                {

                    gender ="1";
                }
                else
                {

                    gender ="2";
                }
            }

        });

        tv_Doj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



            }
        });
        tv_DoP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Only the name field is enabled for editing; the submit button and photo picker stay
        // hidden until this is tapped.
        tv_editProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                et_txtpersonName.setEnabled(true);
                bt_submit.setVisibility(View.VISIBLE);
                iv_click_profile.setVisibility(View.VISIBLE);
            }
        });
        bt_submit .setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checks run in order, name first and then photo, and each returns before the
                    // database is touched. An empty name with no photo only shows the name
                    // message.
                    if(et_txtpersonName.getText().toString().equalsIgnoreCase(""))
                    {
                        Toast.makeText(ProfileActivity.this, getResources().getString(R.string.EnterName), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if(SourcefilePath.equalsIgnoreCase("")){
                        Toast.makeText(ProfileActivity.this, getResources().getString(R.string.ClickPhoto), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    UserProfile userProfile1=new UserProfile();
                    userProfile1.setDistrict(district.getText().toString());
                    userProfile1.setPerson_Name(et_txtpersonName.getText().toString());
                    // Designation and person ids come from the login user and are turned into
                    // strings by concatenation; an id of 5 becomes "5".
                    userProfile1.setDesignation(""+user.getDesignation_Id());
                    userProfile1.setMobile_No(ed_mobileNo1.getText().toString());
                    userProfile1.setFile_name(fileName);
                    userProfile1.setPhotoPath(SourcefilePath);
                    userProfile1.setPerson_Id(""+user.getPerson_Id());



                    DataSources dataSources1 = new DataSources(ProfileActivity.this);
                    dataSources1.open();
                    // The table is read again at submit time to choose between update and insert:
                    // update if any row exists, insert otherwise.
                    List<UserProfile> userProfile = dataSources1.getUserProfile1();

                    // The result starts at -1, so the success toast appears only for a positive
                    // return from update or insert. An update that changes 0 rows shows no toast.
                    long number =-1;
                    if(userProfile != null && userProfile.size() >0) {
                        number = dataSources1.update_tbl_UserProfile(userProfile1);
                    }
                    else {
                        number = dataSources1.insert_tbl_UserProfile(userProfile1);
                    }
                    // The person name is updated whatever the profile write returned.
                    dataSources1.updatetblPersonForName(et_txtpersonName.getText().toString());
                    dataSources1.close();
                    if(number > 0)
                    {
                        Toast.makeText(ProfileActivity.this, getResources().getString(R.string.ProfileUpdatedSuccessfully), Toast.LENGTH_SHORT).show();
                    }
                    // The sync starts only when AndroidUtils reports a mobile data connection;
                    // otherwise the row just stays in the local table.
                    if(AndroidUtils.checkYourMobileDataConnection(ProfileActivity.this)) {

                        SyncingThreadForProfile syncingThread_weedingbygroup = new SyncingThreadForProfile(ProfileActivity.this);
                        syncingThread_weedingbygroup.execute();
                    }

                    // Navigation to DashBoard happens whether or not the save succeeded.
                    Intent i = new Intent(ProfileActivity.this,DashBoard.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                }
            });

        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            SharedPreferences sharedPreferences = getSharedPreferences("DeviceID",MODE_PRIVATE);
            // DeviceID, default "-1", prefixes every saved photo name. With the default and a
            // clock reading t, the file is "-1_t.jpg".
            String DeviceID = sharedPreferences.getString("DeviceID","-1");

            // Each branch needs a non-null result intent and RESULT_OK; a cancelled pick leaves
            // the current photo unchanged.
            if (data != null && resultCode == RESULT_OK && requestCode == ATTACHMENT_CHOICE_TASK_TAKE_PHOTO) {
                // A camera intent sent without an output location returns a small thumbnail bitmap
                // in the "data" extra.
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");


                Bitmap bitmap1 = bitmap;
                // Landscape images are turned 90 degrees to portrait. Both variables are
                // reassigned, so the preview and both saved files use the rotated image.
                if (bitmap1.getWidth() > bitmap1.getHeight()) {
                    bitmap = RotateImageBitmap(bitmap1, 90);
                    bitmap1 = RotateImageBitmap(bitmap1, 90);
                }
                // The first file written is the rounded, radius-10 image at JPEG quality 85.
                Bitmap roundedBitmap = Imagehelpher.getRoundedCornerBitmap(bitmap1, 10);

                ByteArrayOutputStream stream1 = new ByteArrayOutputStream();
                roundedBitmap.compress(Bitmap.CompressFormat.JPEG, 85, stream1);
                byte[] byte_arr1 = stream1.toByteArray();

                // fileName is new for each capture, so photos taken earlier remain in
                // ProfileImage.
                File Image = getDir("ProfileImage", Context.MODE_PRIVATE);
                fileName = DeviceID + "_" + System.currentTimeMillis() + ".jpg";
                File image_path = new File(Image, fileName);
                SourcefilePath = image_path.toString();
                FileOutputStream fos1 = null;
                try {
                    fos1 = new FileOutputStream(image_path);
                    fos1.write(byte_arr1);
                    fos1.flush();
                    fos1.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                SharedPreferences sPref=getSharedPreferences("AppLocation",MODE_PRIVATE);

                String locationlatitude=sPref.getString("latitude","0");
                String locationlongitude=sPref.getString("longitude","0");
                String locationProvider=sPref.getString("provider","0");

                SimpleDateFormat destDf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("en"));
                destDf.setTimeZone(TimeZone.getTimeZone("UTC"));
                String date=destDf.format(new java.util.Date());
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("en"));
                final String formattedDate = df.format(new Date());

                    // The preview uses a larger corner radius (80) than the image saved to the
                    // file.
                    if (bitmap1 != null) {
                        Bitmap bb = Imagehelpher.getRoundedCornerBitmap(bitmap1, 80);
                        iv_clicked_profile.setImageBitmap(bb);
                    }



                // overwrite the saved file with the full-quality image
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                byte[] byte_arr = stream.toByteArray();

                // imagePath names the same file as image_path, so this second write replaces the
                // rounded image with the unrounded one.
                File image = getDir("ProfileImage", Context.MODE_PRIVATE);
                File imagePath = new File(image,fileName );
                SourcefilePath = image_path.toString();

                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(imagePath);
                    fos.write(byte_arr);
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }




            }
            else if (data != null && resultCode == RESULT_OK && requestCode == galleryRequest) {


                // The picked URI is queried for its DATA column to get a file path that
                // BitmapFactory can read directly.
                Uri selectedImage = data.getData();
                String[] filePath = {MediaStore.Images.Media.DATA,MediaStore.Images.Media.DISPLAY_NAME };
                Cursor c = getContentResolver().query(selectedImage, filePath, null, null, null);
                c.moveToFirst();
                int columnIndex = c.getColumnIndex(filePath[0]);
                String pickedPath = c.getString(columnIndex);
                c.close();



                // decodeFile returns null when the path cannot be read; then no preview is
                // shown and the earlier photo stays.
                Bitmap bitmap= BitmapFactory.decodeFile(pickedPath);
                if(bitmap!=null)
                {
                    // The gallery preview uses radius 100, unlike the 80 used for the camera and
                    // stored photos.
                    Bitmap bb = Imagehelpher.getRoundedCornerBitmap(bitmap,100);
                    iv_clicked_profile.setImageBitmap(bb);
                }



                // The return comes before fileName and SourcefilePath are replaced, so a failed
                // decode does not break the submit check.
                if(bitmap==null)
                {
                    return;
                }
                fileName  = DeviceID + "_" + System.currentTimeMillis() + ".jpg";
                ByteArrayOutputStream stream3 = new ByteArrayOutputStream();
                // The gallery image is saved as a JPEG at quality 85, without rotation or
                // rounding.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 85, stream3);
                byte[] byte_arr3 = stream3.toByteArray();

                File image4 = getDir("ProfileImage", Context.MODE_PRIVATE);
                String filename = fileName;
                File image_path4 = new File(image4, filename);

                SourcefilePath = image_path4.toString();

                FileOutputStream fos3 = null;
                try {
                    fos3 = new FileOutputStream(image_path4);
                    fos3.write(byte_arr3);
                    fos3.flush();
                    fos3.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // The new path is also stored under "path" in the "profile" preferences. commit
                // writes it synchronously.
                SharedPreferences shared = getSharedPreferences("profile", MODE_PRIVATE);
                SharedPreferences.Editor editor = shared.edit();
                editor.putString("path",SourcefilePath);
                editor.commit();


                SharedPreferences sPref=getSharedPreferences("AppLocation",MODE_PRIVATE);

                String locationlatitude=sPref.getString("latitude","0");
                String locationlongitude=sPref.getString("longitude","0");
                String locationProvider=sPref.getString("provider","0");

                SimpleDateFormat destDf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("en"));

                destDf1.setTimeZone(TimeZone.getTimeZone("UTC"));
                String date=destDf1.format(new java.util.Date());
                SimpleDateFormat df1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("en"));
                final String formattedDate1 = df1.format(new Date());


                User user1= new User();

            }
        }

        /**
         * The camera result returns to onActivityResult under the request code passed in.
         */
        private void clickImage(int task_id) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(intent, task_id);
        }
        /**
         * Opens the system picker over external-storage images; the result returns with
         * galleryRequest.
         */
        public void browse() {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, galleryRequest);
        }




        /**
         * Same name as Activity.findViewById but with no parameters, so calls with an id still
         * reach the framework method. txtpersonMobile and ed_mobileNo1 are bound to the same view.
         */
        private void findViewById() {

            txtpersonMobile = (EditText)findViewById(R.id.ed_mobileNo1);
            tv_AadharNo=(EditText)findViewById(R.id.tv_AadharNo);
            tv_fatherName=(EditText) findViewById(R.id.tv_fatherName);

            tv_editProfile=(TextView) findViewById(R.id.tv_editProfile);
            bt_submit =(Button)findViewById(R.id.bt_submit);
            iv_click_profile =(TextView) findViewById(R.id.iv_click_profile);
            iv_clicked_profile =(ImageView) findViewById(R.id.iv_clicked_profile);
            ed_mobileNo2=(EditText)findViewById(R.id.ed_mobileNo2);
            ed_email=(EditText) findViewById(R.id.ed_email);

            tv_Doj=(TextView)findViewById(R.id.tv_Doj);
            tv_DoP=(TextView)findViewById(R.id.tv_DoP);
            radio_Gender=(RadioGroup) findViewById(R.id.radio_Gender);
            Rd_Male=(RadioButton) findViewById(R.id.Rd_Male);
            Rd_Female=(RadioButton) findViewById(R.id.Rd_Female);
            iv_ForProfilePic =(LinearLayout)findViewById(R.id.iv_ForProfilePic);
            district=(EditText) findViewById(R.id.district);


            et_txtpersonName= (EditText) findViewById(R.id.et_txtpersonName);
            ed_mobileNo1=(EditText)findViewById(R.id.ed_mobileNo1);
            ed_pad =(EditText)findViewById(R.id.ed_pad);

        }

        @Override
        public void onBackPressed() {
            finish();
        }


        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            int id = item.getItemId();

            switch (id) {
                case android.R.id.home:
                    onBackPressed();
                    break;

                default:
                    break;
            }
            return true;
        }


    /**
     * Base64 flag 0 is DEFAULT decoding. Bad Base64 throws and is caught, and bytes that are not
     * an image decode to null. Either way the method returns null; on success it returns the
     * bitmap rounded with radius 80.
     */
    public Bitmap convertintoBitmap(String encoded_string )
    {
        Bitmap bitmap = null;
        try {
            byte[] imageBytes = Base64.decode(encoded_string, 0);

            Bitmap bitmap1 = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);


            if(bitmap1!=null)
            {
                bitmap = Imagehelpher.getRoundedCornerBitmap(bitmap1,80);
            }
        }
        catch(Exception e){}

        return bitmap;
    }




    public void showError(String eror) {


        Toast.makeText(ProfileActivity.this, eror, Toast.LENGTH_SHORT).show();
    }

    /**
     * Inserts the bitmap into the shared MediaStore images with the title "Title" and returns the
     * string location that insertImage gives back, parsed as a Uri.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }


}
