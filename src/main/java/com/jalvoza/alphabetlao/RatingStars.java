/*
 * Decides when to ask the user to rate the app. Each call to app_launched adds one to a counter
 * and records the first-call time in the "rate_app" preferences. Once at least three calls and
 * three days have passed, it shows a dialog in the saved language. Rate Now and No, Thanks store
 * an opt-out flag that ends every later check, while Later leaves the prompt due again on the next
 * call.
 */
package com.jalvoza.alphabetlao;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

class RatingStars {
    private static final String PREF_NAME ="config";
    private static final String LANGUAGE_NAME ="Language";
    /**
     * Once true, app_launched returns before counting, so the prompt never appears again.
     */
    private static final String SAVE_CONFIG = "dontshowagain2";
    private static final String APP_PACKAGE_NAME = "com.jalvoza.alphabetlao";
    private static final String APP_TITLE_ENG = "Lao Writing";
    private static final String APP_TITLE_LAO = "ຝຶກຂຽນ ພາສາລາວ";

    private static final int DAYS_UNTIL_PROMPT=3; //Min number of days
    private static final int LAUNCHES_UNTIL_PROMPT=3; //Min number of launches
    private static final String versionName = "2.3";
    private static final int versionCode = 10;
    /**
     * Copied from preferences in app_launched and read by showRateDialog, so the dialog only gets
     * the right language when it is reached through app_launched.
     */
    private static boolean CHECK_LANG=true;
    static void app_launched(Context mContext) {
        SharedPreferences sharedPreferences=mContext.getSharedPreferences(PREF_NAME,Context.MODE_PRIVATE);
        CHECK_LANG=sharedPreferences.getBoolean(LANGUAGE_NAME,true);

        SharedPreferences prefs = mContext.getSharedPreferences("rate_app", Context.MODE_PRIVATE);
        if (prefs.getBoolean(SAVE_CONFIG, false)) {
            return ;
        }
        SharedPreferences.Editor editor = prefs.edit();

        //Increment launch counter
        long launch_count = prefs.getLong("launch_count", 0) + 1;
        editor.putLong("launch_count", launch_count);

        //Get date of first launch
        long date_first_launch = prefs.getLong("date_first_launch", 0);
        // Zero means no time has been recorded yet, so the first call stamps the current time.
        if (date_first_launch == 0) {
            date_first_launch = System.currentTimeMillis();
            editor.putLong("date_first_launch", date_first_launch);
        }

        //Wait at least n days before opening
        if (launch_count >= LAUNCHES_UNTIL_PROMPT) {
            // The delay is computed in int: 3 * 24 * 60 * 60 * 1000 = 259,200,000 ms, which fits
            // in int. A third call made two days after the first therefore shows nothing.
            if (System.currentTimeMillis() >= date_first_launch +
                    (DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000)) {
                showRateDialog(mContext, editor);
            }
        }
        // The counter and first-call time are saved whether or not the dialog opened. The dialog
        // buttons reuse this editor later and commit only the opt-out flag.
        editor.apply();
    }
    private static void showRateDialog(final Context mContext, final SharedPreferences.Editor editor) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
        String title,message,bt_Rate,bt_later,bt_no;
        if(CHECK_LANG){
            title=APP_TITLE_LAO;
            message="ຖ້າຫາກວ່າທ່ານມີຄວາມສຸກການນໍາໃຊ້ ຝຶກຂຽນ ພາສາລາວ ກະລຸນາໃຊ້ເວລາໃນການປະເມີນມັນ.  \n"+" "
                    +"ຂໍຂອບໃຈສໍາລັບການສະຫນັບສະຫນູນຂອງທ່ານ!";
            bt_Rate="ໃຫ້ຄະແນນດຽວນີ້";
            bt_later="ຕໍ່ມາ";
            bt_no="ບໍ່, ຂອບໃຈ";

        }else {
            title=APP_TITLE_ENG;
            message="If you enjoy using Lao Writing, please take a moment to rate it. " +
                    "Thanks for your support!";
            bt_Rate="Rate Now";
            bt_later="Later";
            bt_no="No, Thanks";
        }
        // The title shows the app name and version. Because the dialog is not cancelable, only the
        // three buttons close it.
        alertDialogBuilder.setMessage(message).setTitle("Rate "+title+"\n (V."+versionName+"."+versionCode+")").setIcon(mContext.getApplicationInfo().icon)
                .setCancelable(false)
                // Rate Now Button is Clicked
                .setPositiveButton(bt_Rate, (dialog, id) -> {
                    // The flag is committed before the store link opens, so it holds even when no
                    // app handles the link and the exception is swallowed.
                    editor.putBoolean(SAVE_CONFIG, true);
                    editor.commit();
                    try {
                        mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+ APP_PACKAGE_NAME)));
                    } catch (ActivityNotFoundException a) {

                    }

                    dialog.dismiss();
                })
                // Later Button is Clicked
                .setNeutralButton(bt_later, (dialog, which) -> {
                    // Later saves nothing, so once the count and delay are met, every later call
                    // shows the dialog again.
                    dialog.dismiss();
                })
                // No, Thanks Button is Clicked
                .setNegativeButton(bt_no, (dialog, id) -> {
                    if (editor != null) {
                        editor.putBoolean(SAVE_CONFIG, true);
                        editor.commit();
                    }
                    dialog.dismiss();
                });
        AlertDialog alert = alertDialogBuilder.create( );
        // show the dialog
        alert.show();
    }
}
