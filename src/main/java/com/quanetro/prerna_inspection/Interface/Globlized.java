/*
 * Keeps app-wide objects as interface constants: one User and eight Bitmap lists. Interface fields
 * are implicitly public static final, so every use shares these same instances, whose contents can
 * still change.
 */
package com.quanetro.prerna_inspection.Interface;

import android.graphics.Bitmap;

import com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Entity.User;

import java.util.ArrayList;
import java.util.List;

public interface Globlized {

   public  User userForDisitrict = new User();
  public   List<Bitmap> bitmapForActualPresent =new ArrayList<>();
  public   List<Bitmap> bitmapForMddmRegister =new ArrayList<>();
  public   List<Bitmap> bitmapForhavingMDM =new ArrayList<>();
   public  List<Bitmap> bitmapForMenu =new ArrayList<>();
   public  List<Bitmap> bitmapForTotalRegister =new ArrayList<>();
   public  List<Bitmap> bitmapForonDuty =new ArrayList<>();
    public  List<Bitmap> bitmapForselfie =new ArrayList<>();
   public  List<Bitmap> bitmapForHowManySed =new ArrayList<>();

}
