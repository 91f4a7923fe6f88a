/*
 * Holds a single app-wide flag that starts as false.
 */
package com.quanetro.prerna_inspection.Interface;

public class LoginStatus {

   public static boolean IsFirstTimeLogin = false;

}
