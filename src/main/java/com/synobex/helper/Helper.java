/*
 * Static helpers shared across the app: numeric and string constants, date formatting and parsing,
 * inspection key and photo name building, camera capture and photo files, dialogs, permission
 * requests and a tower distance search. The BASEPATH_* fields are shared mutable state that
 * setBasepath fills once from the app's external files directory. takePhotoIntent, hasPhotoTemp,
 * getPhotoTemp, getPhoto and the savePhotoThumbnail methods all build paths from those fields, so
 * setBasepath must run before any of them. A capture starts in takePhotoIntent, which names a file
 * in BASEPATH_TEMP and returns that name; the caller later reads it back with hasPhotoTemp and
 * getPhotoTemp and can write a JPEG copy into BASEPATH_IMAGES with savePhotoThumbnail.
 */
package com.synobex.helper;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.synobex.database.Database;
import com.synobex.model.EquipmentLite2;
import com.synobex.srintamimobile.inspeksi.ActivityAbnormal;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public class Helper {

    /**
     * Four distinct small ids, 1 to 4, declared final so they can serve as switch case labels.
     */
    public static final int IDLUAR_KAWAT = 1;
    public static final int IDBAWAH_KAWAT = 2;
    public static final int IDLONGSORAN_ATAS = 3;
    public static final int IDLONGSORAN_BAWAH = 4;


    public static final double RADIUS = 0.05;
    public static final String TAG = "SRINTAMI";

    /**
     * These three codes are plain public static ints, not final, so any class can reassign them at
     * run time.
     */
    public static int ACT_SYNC = 2409;
    public static int SYNC_OK = 2810;
    public static int SYNC_FAIL = 325;
    public static int BYTE_TO_WRITE = 1024;

    public static String LOADING = "Loading ...";
    public static String CARI_TOWER_TERDEKAT = "Mencari tower terdekat ...";
    public static String DETEKSI_LOKASI = "Mendeteksi lokasi ...";
    public static String INSPEKSI_AMBIL_FORMULIR = "Mengambil formulir ...";
    public static String INSPEKSI_AMBIL_PERALATAN = "Mengambil tower ...";
    public static String INSPEKSI_SIMPAN = "Menyimpan ...";

    public static String BOOLEAN_NORMAL = "boolean_normal";
    public static String BOOLEAN_ROW = "boolean_row";

    /**
     * The EQP_* strings hold table names, and isJoint compares a type's table name against
     * EQP_JOINTS; IDEQP_TOWER and IDEQP_JOINT are ids kept as strings.
     */
    public static int VALUE1 = 1;
    public static String EQP_TOWERS = "EQP_TOWERS";
    public static final String IDEQP_TOWER = "22";
    public static String EQP_JOINTS = "EQP_JOINTS";
    public static final String IDEQP_JOINT = "30";
    public static final String BANGUNAN = "BANGUNAN";
    public static final String POHON = "POHON";
    public static final String LUAR_KAWAT = "OBYEK DI LUAR JALUR";
    public static final String BAWAH_KAWAT = "OBYEK DI BAWAH JALUR";

    /* menu sub inspection*/
    public static final String NORMAL = "NORMAL";
    /**
     * The XYZ_* and LONGSORAN_* ints are final so they can be used as case labels; the values
     * within each group are all different.
     */
    public static final int XYZ = 87;
    public static final int XYZ_SIMPAN = 88;
    public static final int XYZ_BATAL = 89;

    public static final int XYZ_DETAIL = 98;
    public static final int XYZ_ITEM = 99;
    public static final int XYZ_DETAIL_BATAL = 100 ;
    public static final int XYZ_DETAIL_SIMPAN = 101 ;

    /**
     * This one is not final, so it cannot appear as a switch case label; it holds the same value,
     * 101, as XYZ_DETAIL_SIMPAN.
     */
    public static int SETTING_LOKASI_TIRUAN = 101 ;

    public static final int XYZ_ITEM_BATAL = 102 ;
    public static final int XYZ_ITEM_SIMPAN = 103 ;

    /**
     * Object type ids run from 0 to 11 with no gaps, and each value appears once.
     */
    public static final int ID_OBJECTTYPE_NORMAL = 0;
    public static final int ID_OBJECTTYPE_POHON = 1;
    public static final int ID_OBJECTTYPE_BANGUNAN = 2;
    public static final int ID_OBJECTTYPE_KEMIRINGAN = 3;
    public static final int ID_OBJECTTYPE_POHONKERAS = 4;
    public static final int ID_OBJECTTYPE_JENISTANAHTEBING = 5;
    public static final int ID_OBJECTTYPE_JARAKKESUNGAI = 6;
    public static final int ID_OBJECTTYPE_LEBARSUNGAI = 7;
    public static final int ID_OBJECTTYPE_ARUSSUNGAI = 8;
    public static final int ID_OBJECTTYPE_LENGKUNGANSUNGAI = 9;
    public static final int ID_OBJECTTYPE_JENISTANAH = 10;
    public static final int ID_OBJECTTYPE_PENAHANLONGSORAN = 11;


    public static final int LONGSORAN = 30;
    public static final int LONGSORAN_BATAL = 32;
    public static final int LONGSORAN_SIMPAN = 31;

    public static final int LONGSORAN_DETAIL = 33;
    public static final int LONGSORAN_DETAIL_SIMPAN = 34;
    public static final int LONGSORAN_DETAIL_BATAL = 35;
    public static final int LONGSORAN_DETAIL_ITEM = 37;

    public static final int SUNGAI = 20;
    public static final int SUNGAI_SIMPAN = 21;
    public static final int SUNGAI_BATAL = 22;
    /**
     * All four stay null until setBasepath assigns them. Path building elsewhere concatenates
     * them, so a call made before setBasepath builds a path that begins with the text "null".
     */
    public static String BASEPATH_IMAGES;
    public static String BASEPATH_PENCARIAN;
    public static String BASEPATH_FILES;
    public static String BASEPATH_TEMP;

    public static String ID_UNIT = "id_unit";
    public static int USER_ADMIN = 0 ;
    public static String USER_ADMIN_ST = "5108";
    /**
     * No initial value, so these hold null until another part of the app assigns them.
     */
    public static String ID_EMPLOYEE;
    public static String ID_PGP;
    public static String GROUNDPATROL_ID = "gp_id";
    public static String GROUNDPATROL_NOMER = "gp_nomer";
    public static String GROUNDPATROL_NAMA = "gp_nama";
    public static String GROUNDPATROL_UNIT = "gp_unit";
    public static String GROUNDPATROL_LOKASI = "gp_lokasi";
    public static String ID_EQUIPMENT = "id_equipment";

    public static String PERALATAN_ID = "peralatan_id";
    public static String PERALATAN_NOMOR = "peralatan_nomor";
    public static String PERALATAN_JUMLAH = "peralatan_jumlah";
    public static String PERALATAN_TYPE = "peralatan_type";
    public static String PERALATAN_PENGHANTAR = "peralatan_penghantar";
    public static String PERALATAN_LIST_DEKAT = "peralatan_list_dekat";

    public static String KONDISI_NOMOR = "kondisi_nomor";
    public static String KONDISI_NAMA = "kondisi_nama";
    public static String KONDISI_PERTANYAAN = "kondisi_pertanyaan";
    public static String KONDISI_JAWABAN = "kondisi_jawaban";
    public static String KONDISI_KETERANGAN = "kondisi_keterangan";
    public static String KONDISI_FOTO = "kondisi_foto";
    public static String KONDISI_JAWABAN_ABNORMAL = "kondisi_jawaban_abnormal";

    public static String JAWABAN_VALUE1 = "jawaban_value1" ;
    public static String JAWABAN_VALUE2 = "jawaban_value2" ;
    public static String JAWABAN_VALUE3 = "jawaban_value3" ;
    public static String JAWABAN_OBJECT = "jawaban_object";
    public static String JAWABAN_FOTO = "jawaban_foto";
    public static String JAWABAN_KETERANGAN = "jawaban_keterangan";


    public static String PROBLEM_OBJECT = "problem_object";

    public static String PROBLEMOPTION_VALUE1 = "problemoption_value1" ;
    public static String PROBLEMOPTION_VALUE2 = "problemoption_value2" ;
    public static String PROBLEMOPTION_VALUE3 = "problemoption_value3" ;
    public static String PROBLEMOPTION_OBJECT = "problemoption_object" ;

    public static String INSPEKSI_FORMULIR = "inspeksi_formulir";
    public static String INSPEKSI_TANGGAL = "tanggal";
    public static String FORMULIR_ID = "formulir_id";
    public static String INSPEKSI_ID = "inspeksi_id";
    public static String INSPEKSI_TIME = "time";
    public static String INSPEKSI_JAM = "jam";
    /**
     * 1000 ms × 60 × 60 × 24 × 7 = 604,800,000, which is seven days in milliseconds; the product
     * still fits in an int, whose limit is about 2.147 billion.
     */
    public static int MIN_TIME_DIFF = 1000*60*60*24*7;
    public static int MIN_LIST_JAWABAN = 176;
    public static final String XYZ_TRIGGER = "xyz_trigger";
    public static String XYZ_ID = "xyz_id";

    public static String IS_PREVIOUS_DATA_EXISTS = "ispreviousexisted";
    public static String PREVIOUS_DATA_ID = "previous_id";
    public static String INSPEKSI_LATITUDE = "inspeksi_latitude";
    public static String INSPEKSI_LONGITUDE= "inspeksi_longitude";
    public static String LOKASI_LATITUDE = "lokasi latitude";
    public static String LOKASI_LONGITUDE= "lokasi longitude";
    public static String LOKASI = "lokasi";

    public static String XYZ_ITEM_PARCEL = "xyz_item";
    public static String XYZ_ITEM_DETAIL_PARCEL = "xyz_detail";

    public static String LONGSORAN_ITEM_PARCEL = "longsoran_item";

    public static String INSPEKSI_DURASI = "inspeksi_durasi";
    public static String INSPEKSI_KEY = "inspeksi_key";
    public static String INSPEKSI_LOKASI = "inspeksi_lokasi";


    public static final String STATUS_SERVER = "SERVER" ;
    public static final String STATUS_GARDU = "GARDU";
    public static final String STATUS_MOBILE = "MOBILE";

    /**
     * Counts of 1, 7, 30 and 90 that match the daily, weekly, monthly and three-monthly names.
     */
    public static final int PERIOD_DAILY = 1;
    public static final int PERIOD_WEEKLY = 7;
    public static final int PERIOD_MONTHLY = 30;
    public static final int PERIOD_TRIMONTHLY = 90;

    public static int ID_FORM_XYZ = 1;
    public static int ID_FORM_LONGSORAN = 2;
    public static int ID_FORM_SUNGAI = 3;
    public static int ID_FORM_CUI = 11;
    public static int ID_FORM_THERMO = 12;
    public static int ID_FORM_TANAH = 13;
    public static int ID_FORM_PUNCTRE = 14;
    public static int ID_FORM_IGWS = 15;
    public static int ID_FORM_PONDASI = 16;
    public static int ID_FORM_LING = 17;

    public static String INSPEKSI = "INSPEKSI";
    public static String INSPEKSIXYZ = "INSPEKSIXYZ";
    public static String INSPEKSILONGSORAN = "INSPEKSILONGSORAN";
    public static String INSPEKSISUNGAI = "INSPEKSISUNGAI";
    public static String INSPEKSICUI = "INSPEKSICUI";
    public static String INSPEKSITHERMO = "INSPEKSITHERMO";
    public static String INSPEKSITANAH = "INSPEKSITANAH";
    public static String INSPEKSIPUNCTURE = "INSPEKSIPUNCTURE";
    public static String INSPEKSIIGWS = "INSPEKSIIGWS";
    public static String INSPEKSIPONDASI = "INSPEKSIPONDASI";
    public static String INSPEKSILING = "INSPEKSILING";
    public static String INSPEKSITANAHAN = "INSPEKSITANAHAN";


    /**
     * A single shared instance with the yyyy-MM-dd pattern, read by timestampFromStringDate; each
     * of the other formatters here creates a new instance on every call.
     */
    private static final SimpleDateFormat SQL_FORMAT_TODAY = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Formats as eight digits with no separators: two-digit day, two-digit month, four-digit year.
     */
    public static String convertTimestampToStringSimpleDate(Date date){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("ddMMyyyy");
        return simpleDateFormat.format(date);

    }

    /**
     * Uses the device's default locale, so the weekday and month names follow the phone's language
     * setting; the pattern leaves a trailing space in the output.
     */
    public static String convertTimestampToLocalFormat(long date){
        Date dateTime = new Date(date);
        String finalDate =  new SimpleDateFormat("EEE, dd MMM yyyy ",
                Locale.getDefault()).format(dateTime);
        return finalDate;
    }

    /**
     * Returns milliseconds since the epoch for midnight, local time, of a yyyy-MM-dd string. Text
     * that cannot be parsed returns 0 rather than throwing.
     */
    public static long timestampFromStringDate(String sqlDate){
        try {
            Date seachDate = SQL_FORMAT_TODAY.parse(sqlDate);
            return seachDate.getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    /**
     * Goes through timestampFromStringDate, so input it cannot parse turns into 0 and formats as
     * the epoch date rather than raising an error.
     */
    public static String convertDateToLocalFormat(String sqldate){
        String finalDate = new SimpleDateFormat("EEE, dd MMM yyyy ",
                Locale.getDefault()).format(timestampFromStringDate(sqldate));
        return finalDate;
    }

    //Convert date from timestamp
    public static String convertTimestampToStringDate(long i) {
        Date date = new Date(i);
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
        return formatter.format(date);
    }


    /**
     * Ten digits with a two-digit year and no seconds, so two calls within the same minute return
     * the same text.
     */
    public static String convertTimestampToStringDateFull(long i) {
        Date date = new Date(i);
        SimpleDateFormat formatter = new SimpleDateFormat("ddMMyyHHmm");
        return formatter.format(date);
    }


    /**
     * Twelve digits, ddMMyyHHmmss; the key builders below use the same layout.
     */
    public static String convertTimestampToStringSecond(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("ddMMyyHHmmss");
        return formatter.format(date);
    }


    //Convert date to custom format

    public static SimpleDateFormat getDateFormat(){
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        return df;
    }

    /**
     * Full day, month, year and 24-hour time with seconds, using the default locale.
     */
    public static String convertDateToDateTime(long date) {
        Date dateTime = new Date(date);
        SimpleDateFormat f = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        return f.format(dateTime);
    }

    //Convert date to custom format
    public static String convertDateToTime(Date date) {
        SimpleDateFormat f = new SimpleDateFormat("HH:mm:ss");
        return f.format(date);
    }


    //Convert date to custom format
    public static String convert_YYYYmmdd_to_ddMMYYY(String inputdate) {

        // The input must be yyyy-MM-dd with at least three dash-separated parts; split runs again
        // for each part, and a shorter string throws ArrayIndexOutOfBoundsException.
        String year = inputdate.split("-")[0];
        String mont = inputdate.split("-")[1];

        // A month outside 1 to 12 leaves the numeric text unchanged, and a part that is not a
        // number throws NumberFormatException.
        switch (Integer.parseInt(mont)) {
            case 1:
                mont = "Jan";
                break;
            case 2:
                mont = "Feb";
                break;
            case 3:
                mont = "Mar";
                break;
            case 4:
                mont = "Apr";
                break;
            case 5:
                mont = "Mei";
                break;
            case 6:
                mont = "Jun";
                break;
            case 7:
                mont = "Jul";
                break;
            case 8:
                mont = "Agust";
                break;
            case 9:
                mont = "Sept";
                break;
            case 10:
                mont = "Okt";
                break;
            case 11:
                mont = "Nov";
                break;
            case 12:
                mont = "Des";
                break;
        }

        // The day text is taken as written, so an input with day 05 and month 08 gives "05 Agust "
        // followed by the year.
        return inputdate.split("-")[2] + " " + mont + " " + year;

    }

    //Get date current as formated date
    public static Date getCurrentTime() {
        // Formatting the current time and then parsing it back drops the milliseconds, so the Date
        // returned is a whole second. If the parse fails the method returns null.
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String ftime = f.format(new Date());
        Date dtime = null;
        try {
            dtime = f.parse(ftime);
        } catch (ParseException e) {
        }
        return dtime;
    }


    public static String generateInspectionKey(int id_pgp, Date date, int sequence) {

        // Math.round over [100, 200) yields 100 to 200 inclusive. The key is id_pgp, then 12 date
        // digits (ddMMyyHHmmss), then the three-digit random value, then sequence, joined with
        // no separators. For example, id_pgp 7, random 153 and sequence 1 give "7" + date digits +
        // "153" + "1".
        int random = (int)Math.round(Math.random() * 100 + 100); //generate random number with range 100 up to 200

        // The date part always has exactly 12 digits, so id_pgp and the random value come before
        // and after a fixed-width block.
        String formatdate = new SimpleDateFormat("ddMMyyHHmmss").format(date);
        return String.valueOf(id_pgp) + formatdate + random + sequence ;
    }

    /**
     * Builds a key in the same layout as generateInspectionKey, but the random part is taken from
     * 100 to 999 inclusive, so it is always three digits. formId does not appear in the result.
     */
    public static String generateInspectionInternalKey(int id_pgp, Date date, int sequence, int formId) {

        int min = 100;
        int max = 999;
        // Math.random() is below 1, so (max - min + 1) gives 900 possible steps; adding min shifts
        // the range to 100 through 999.
        int random = (int)(Math.random() * (max - min + 1)) + min; //generate random number with range 100 up to 999

        String formatdate = new SimpleDateFormat("ddMMyyHHmmss").format(date);
        return String.valueOf(id_pgp) + formatdate + random + sequence ;
    }

    /**
     * Runs its body only on the first call, guarded by isBasepathset; later calls keep the first
     * paths even if another Context is passed in. It does not create the directories:
     * takePhotoIntent and the savePhotoThumbnail methods create them when they need them.
     */
    public static void setBasepath(Context context) {
        if (!isBasepathset) {
            BASEPATH_TEMP = context.getExternalFilesDir(null).getAbsolutePath() + "/temp";
            BASEPATH_IMAGES = context.getExternalFilesDir(null).getAbsolutePath() + "/images";
            BASEPATH_FILES = context.getExternalFilesDir(null).getAbsolutePath() + "/file";
            BASEPATH_PENCARIAN = context.getExternalFilesDir(null).getAbsolutePath() + "/lokasi";
            isBasepathset = true;
        }
    }

    @Deprecated
    public static boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }

    @Deprecated
    public static boolean isExternalEmulated() {
        boolean b = Environment.isExternalStorageEmulated();
        return b;
    }

    @Deprecated
    public static boolean isSdReadable() {

        boolean mExternalStorageAvailable = false;
        String state = Environment.getExternalStorageState();

        if (Environment.MEDIA_MOUNTED.equals(state)) {
            // We can read and write the media
            mExternalStorageAvailable = true;

        } else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            // We can only read the media
            mExternalStorageAvailable = true;

        } else {
            // Something else is wrong. It may be one of many other states, but all we need
            //  to know is we can neither read nor write
            mExternalStorageAvailable = false;
        }
        return mExternalStorageAvailable;
    }


    /**
     * Reads from BASEPATH_IMAGES at full size, with no scaling or rotation.
     * BitmapFactory.decodeFile returns null for a missing or undecodable file, and the catch also
     * maps exceptions to null.
     */
    public static Bitmap getPhoto(String fileName) {
        String filePath = BASEPATH_IMAGES;
        Bitmap bitmap ;
        try {
            bitmap = BitmapFactory.decodeFile(filePath + "/" + fileName);
        } catch (Exception ex) {
            Log.e("getPhoto", ex.getMessage());
            bitmap = null;
        }
        return bitmap;
    }

    /**
     * True only for a regular file under BASEPATH_TEMP, not a directory; false when no photo is named.
     */
    public static boolean hasPhotoTemp(String photoName) {
        if (photoName == null) return false;
        File imgFile = new File(BASEPATH_TEMP, photoName);
        return imgFile.isFile();
    }

    /**
     * The slot a new capture fills on a three-photo screen: 0, 1 or 2 for the first slot whose
     * name is not among the photos shown.
     */
    public static int firstFreeSlot(ArrayList<String> shown, String photo, String photo2) {
        // Each photo name is checked in order, so a list holding only photo2 still returns 0. The
        // third photo's name is not checked: once the first two are shown, the result is 2.
        if (!shown.contains(photo)) return 0;
        if (!shown.contains(photo2)) return 1;
        return 2;
    }

    /**
     * Uses the non-sync form, so flag 9 gives the fixed name.
     */
    public static String getPhotoName(String id_equipment, String id_jawaban, int flag){
        return getPhotoName(id_equipment, id_jawaban, flag, false);
    }

    /**
     * With flag 9 and sync false the name is id_equipment + "-" + id_jawaban, so a new photo
     * replaces the old one under the same name. In every other case a ddMMyyyyHHmmss stamp is
     * added, so names differ from one second to the next.
     */
    public static String getPhotoName(String id_equipment, String id_jawaban, int flag, boolean sync) {
        String namafoto = id_equipment+"-"+id_jawaban;
        if (flag == 9 && !sync) {
            return namafoto ;
        } else {
            String formatdate = new SimpleDateFormat("ddMMyyyyHHmmss").format(new Date());
            return namafoto+formatdate;
        }
    }

    /**
     * Decodes a temp photo scaled down and turned upright using its EXIF orientation; it returns
     * null on any other error.
     */
    public static Bitmap getPhotoTemp(String namaFoto) {

        Bitmap bitmap;
        String filePath = BASEPATH_TEMP + "/"+ namaFoto ;
        try {
            File imgFile = new File(BASEPATH_TEMP, namaFoto);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass decodes only the image size, not the pixels, so the loop below can
            // pick a sample size without loading the full photo.
            options.inJustDecodeBounds = true;
            FileInputStream boundsStream = new FileInputStream(imgFile);
            BitmapFactory.decodeStream(boundsStream, null, options);
            boundsStream.close();
            final int REQUIRED_SIZE = 256;
            int width_tmp = options.outWidth, height_tmp = options.outHeight;
            int scale = 1;
            // Halves the width until one more halving would fall below 256. A 1000-pixel width
            // becomes 500 with scale 2, and then 250 would be too small, so scale stays 2. An
            // image narrower than 512 keeps scale 1.
            while (true) {
                if (width_tmp / 2 < REQUIRED_SIZE) {
                    break;
                }
                width_tmp /= 2;
                height_tmp /= 2;
                scale *= 2;
            }
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            // Only the sample size is used from these options in newer versions of the platform.
            o2.inPurgeable = true;
            o2.inSampleSize = scale;
            // A second stream is opened because the first was used up by the bounds pass.
            FileInputStream decodeStream = new FileInputStream(imgFile);
            bitmap = BitmapFactory.decodeStream(decodeStream, null, o2);
            decodeStream.close();

            ExifInterface ei = new ExifInterface(filePath);
            String orientationAttr = ei.getAttribute(ExifInterface.TAG_ORIENTATION);
            int orientation = ExifInterface.ORIENTATION_NORMAL;
            // A missing orientation tag counts as normal. A value of 0 is also mapped to normal
            // just below.
            if (orientationAttr != null) {
                orientation = Integer.parseInt(orientationAttr);
            }

            if (orientation == 0) {
                orientation = ExifInterface.ORIENTATION_NORMAL;
            }

            // Only 90, 180 and 270 degree tags rotate the image; flipped or transposed
            // orientations keep angle 0 and are not mirrored.
            int rotationAngle = 0;
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) rotationAngle = 90;
            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) rotationAngle = 180;
            if (orientation == ExifInterface.ORIENTATION_ROTATE_270) rotationAngle = 270;

            Matrix matrix = new Matrix();
            matrix.postRotate(rotationAngle);
            // createBitmap with filter true applies the rotation and returns a new bitmap. The
            // decoded bitmap is not recycled here.
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        } catch (FileNotFoundException e) {
            // When the file cannot be opened this falls back to a plain full-size decode, which
            // returns null for a missing file.
            bitmap =  BitmapFactory.decodeFile(filePath);
        } catch (Exception e) {
            bitmap = null ;
        }
        return bitmap;
    }


    /**
     * Opens the camera to write into a new file under BASEPATH_TEMP and returns the file's name,
     * not its full path. The caller keeps the name and loads the picture with getPhotoTemp once
     * the ActivityAbnormal.PICK_FROM_CAMERA result arrives.
     */
    public static String takePhotoIntent(Activity act) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        File streamFolder = new File(BASEPATH_TEMP);
        // If mkdirs fails the user sees a toast, but the intent is still launched.
        if (!streamFolder.exists()) {
            boolean success = streamFolder.mkdirs();
            if (!success) {
                Toast.makeText(act, "Tidak dapat membuat direktori foto. Laporkan kode : 501", Toast.LENGTH_SHORT).show();
            }
        }

        // getCurrentTime has no milliseconds, so two captures started within the same second get
        // the same name.
        String filepath = "srintami-" + String.valueOf(getCurrentTime().getTime());

        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(act, "id.synobex.cbmtrans.fileprovider", new File(streamFolder, filepath)));
        // Gives the camera app write access to the content URI, since the file is in app storage
        // that it cannot reach directly.
        takePictureIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        act.setResult(Activity.RESULT_OK);
        act.startActivityForResult(takePictureIntent, ActivityAbnormal.PICK_FROM_CAMERA);
        return filepath;

    }

    /**
     * Same flow as the other overload, but the file name ends with "-" and the equipment id, and
     * the id is also added to the intent under "TAG_EXTRA".
     */
    public static String takePhotoIntent(Activity act, String idequipment) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.putExtra("TAG_EXTRA", idequipment);

        File streamFolder = new File(BASEPATH_TEMP);
        if (!streamFolder.exists()) {
            boolean success = streamFolder.mkdirs();
            if (!success) {
                Toast.makeText(act, "Tidak dapat membuat direktori foto. Laporkan kode : 501", Toast.LENGTH_SHORT).show();
            }
        }

        // The equipment id goes straight into the file name, so it should not contain path
        // separators.
        String filepath = "srintami-" + String.valueOf(getCurrentTime().getTime()+ "-"+ idequipment);
           takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(act, "id.synobex.cbmtrans.fileprovider", new File(streamFolder, filepath)));
        takePictureIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        act.setResult(Activity.RESULT_OK);
        act.startActivityForResult(takePictureIntent, ActivityAbnormal.PICK_FROM_CAMERA);
        return filepath;

    }

    /**
     * Once-only guard for setBasepath; it stays true for the rest of the process.
     */
    private static boolean isBasepathset = false;
    /**
     * Asks for all eight permissions with request code 1 if any one is missing; below API 23 it
     * returns at once, because permissions are granted at install there.
     */
    public static void requestPermission(Activity act){
        if (Build.VERSION.SDK_INT < 23) {
            return;
        }

        if (    (act.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) ||
                (act.checkSelfPermission(Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS) != PackageManager.PERMISSION_GRANTED) ||
                (act.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)      ||
                (act.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)       ||
                (act.checkSelfPermission(Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED)                    ||
                (act.checkSelfPermission(Manifest.permission.WRITE_SETTINGS) != PackageManager.PERMISSION_GRANTED)              ||
                (act.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED)             ||
                (act.checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED)                ) {
            // The request list holds the same eight permissions as the check, in a different
            // order; the results come back to the activity's onRequestPermissionsResult under code
            // 1.
            ActivityCompat.requestPermissions(act, new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_SETTINGS,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.INTERNET,
                    Manifest.permission.READ_CONTACTS
            }, 1);
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 90 into BASEPATH_IMAGES under the given name,
     * overwriting any file already there. Any exception returns false. The stream is closed only
     * on success.
     */
    public static boolean savePhotoThumbnail(Bitmap mBitmap, String fileThumbnail) {
        String namafoto = BASEPATH_IMAGES;

        try {
            File myDir = new File(namafoto);
            if (!myDir.exists()) {
                myDir.mkdirs();
            }

            myDir = new File(namafoto, fileThumbnail);
            myDir.createNewFile();
            FileOutputStream out = new FileOutputStream(myDir);
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
            return true;
        } catch(Exception e){
            return false;
        }

    }

    /**
     * The body matches savePhotoThumbnail line for line.
     */
    public static boolean savePhotoThumbnail2(Bitmap mBitmap, String fileThumbnail) {
        String namafoto = BASEPATH_IMAGES;

        try {
            File myDir = new File(namafoto);
            if (!myDir.exists()) {
                myDir.mkdirs();
            }

            myDir = new File(namafoto, fileThumbnail);
            myDir.createNewFile();
            FileOutputStream out = new FileOutputStream(myDir);
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
            return true;
        } catch(Exception e){
            return false;
        }

    }

    /**
     * The body matches savePhotoThumbnail line for line.
     */
    public static boolean savePhotoThumbnail3(Bitmap mBitmap, String fileThumbnail) {
        String namafoto = BASEPATH_IMAGES;

        try {
            File myDir = new File(namafoto);
            if (!myDir.exists()) {
                myDir.mkdirs();
            }

            myDir = new File(namafoto, fileThumbnail);
            myDir.createNewFile();
            FileOutputStream out = new FileOutputStream(myDir);
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
            return true;
        } catch(Exception e){
            return false;
        }

    }


    /**
     * After recycle, the bitmap cannot be drawn or read; a null argument throws
     * NullPointerException.
     */
    public static void disposeBitmap(Bitmap bitmap) {
        bitmap.recycle();
    }


    /**
     * A null title skips setTitle, so the dialog shows only the message and the Ok button.
     */
    public static void showDialog(Activity context, String title, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (title != null) {
            builder.setTitle(title);
        }
        builder.setMessage(msg);
        builder.setPositiveButton("Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int whichButton) {
                        dialog.dismiss();
                    }
                });

        AlertDialog dialog = builder.create();

        // consume every key so the dialog can only be closed with the button
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP)) {
                    // The result of isCanceled is discarded; returning true below consumes the key
                    // anyway.
                    event.isCanceled();
                }
                return true;
            }
        });
        dialog.show();
    }

    /**
     * Asks the user to confirm canceling an inspection, using showConfirm with fixed Indonesian
     * text; listener runs only when "Ya" is pressed.
     */
    public static void showConfirmCancelInsepksi(Activity ctx, DialogInterface.OnClickListener listener) {

        String title = "Batalkan Inspeksi";
        String msg = "Anda yakin untuk membatalkan inspeksi ini? Data yang sudah diisi akan hilang.";

        showConfirm(ctx, title, msg, listener);

    }


    /**
     * Pressing "Ya" calls the caller's listener; "Batal" only dismisses. setCancelable(false)
     * stops the back key and taps outside from closing it, so one of the two buttons must be
     * pressed.
     */
    public static void showConfirm(Activity ctx, String title, String msg, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setTitle(title);
        builder.setMessage(msg);

        builder.setPositiveButton("Ya", listener);
        builder.setNegativeButton("Batal",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                    }
                });

        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
    }


    public static String clearString(String string) {
        // The Java literals "\\n" and "\\t" are a backslash followed by n or t, so only those
        // two-character escape texts are removed; real newline and tab characters stay. A null
        // string throws NullPointerException.
        String result = string.replace("\\n", "").replace("\\t", "");
        return result;
    }

    /**
     * Below 60 the count is shown in seconds. From 60 up it uses integer division, so 125 becomes
     * "2 menit" and the remaining seconds are dropped.
     */
    public static String getDuration(int duration) {

        DecimalFormat df = new DecimalFormat("##.##");

        if (duration < 60) {
            return String.valueOf(duration) + " detik";
        } else {
            String mindur = df.format(duration / 60);
            return String.valueOf(mindur) + " menit";
        }

    }

    public static String TIPEHAPUSRESET = "hapusreset";

    // removes all files below the given path; directories themselves are kept
    public static void deleteDir(String path) {
        File dir = new File(path);
        if (dir.isDirectory()) {
            File[] children = dir.listFiles();
            for (int i = 0; i < children.length; i++) {
                deleteDir(children[i].getAbsolutePath());
            }
        } else if (dir.isFile()) {
            dir.delete();
        }
    }

    /**
     * True when the equipment type's table name equals EQP_JOINTS. The lookup result is used
     * directly, so a type the database does not return would throw.
     */
    public static boolean isJoint(Database database, String idequipment_type) {
        if (database.getEquipmentType(idequipment_type).getEquipmenttablename().equals(Helper.EQP_JOINTS)) {
            return true;
        }
        return false;
    }

    /**
     * Without READ_PHONE_STATE it returns a random number from 100 to 200 as text. Otherwise it
     * returns GROUNDPATROL_ID's value, "gp_id", followed by a random UUID, which changes on every
     * call. mTelephonyMgr is not read.
     */
    public static String getDevicePrimaryIMEIID(Context mContext, TelephonyManager mTelephonyMgr) {
        String randomId = ""+(int)Math.round(Math.random() * 100 + 100);
        int ImeiPermissionCheck = ActivityCompat.checkSelfPermission(mContext,
                Manifest.permission.READ_PHONE_STATE);
        if (ImeiPermissionCheck != PackageManager.PERMISSION_GRANTED) {
            return randomId;
        }

        String result = "";
        try {
            UUID uuid = UUID.randomUUID();
            result = uuid.toString();
        }
        catch(Exception e) {
            // fall back to the random number below
        }
        // randomUUID returns text in practice, so this branch matters only when the try block
        // throws.
        if( TextUtils.isEmpty( result ) )
            return randomId;
        else
            return GROUNDPATROL_ID + result;
    }

    public static void updateSynobexLock(Database db, String idtower){
        // Sets fixed lock coordinates for the given tower. Single quotes in idtower are doubled so
        // the id stays inside the SQL string literal.
        db.execSQL("UPDATE eqp_towers SET locklatitude = -7.318136250000006, locklongitude = 112.79666916666682  WHERE idtower = '"+idtower.replace("'", "''")+"'");
    }

    /**
     * Closes the soft keyboard using the focused view's window token.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputManager = (InputMethodManager)
                activity.getSystemService(Activity.INPUT_METHOD_SERVICE);

        // check if no view has focus:
        View v = activity.getCurrentFocus();
        // When nothing has focus, a throwaway View is created so there is still a view to read a
        // window token from.
        if (v == null)
            v = new View(activity);

        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Logs at error level under a fixed tag, whatever the message's severity.
     */
    public static void showLog(String msg){
        Log.e("SRINTAMI_LOGERROR" , msg);
    }

    public static void authDialog(Activity act, String msg) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(act);

        alertDialogBuilder.setMessage(msg);
        // The empty handler is enough, because an AlertDialog closes itself after any of its
        // buttons is clicked.
        alertDialogBuilder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    public static String formatDecimal(double d){


        // Whole values print without a decimal part, so 3.0 gives "3" and 2.5 gives "2.5". The
        // cast to long is exact only in long's range.
        if(d == (long) d)
            return String.format("%d",(long)d);
        else
            return String.format("%s",d);


    }

    /**
     * Opens the database only long enough to load all towers, then measures the distance from the
     * given point to each tower's lock coordinates with LocationDetection.
     */
    public static double distanceTower(Activity act, double latitude, double longitude, double minDistance){

        Database db = new Database(act);

        db.openReadable();
        ArrayList<EquipmentLite2> equipmentList = db.getAllTower();
        db.close();


        // Starts at Integer.MAX_VALUE, so a result of 2147483647.0 means no tower was closer than
        // minDistance, including when the tower list is empty.
        double distance = Integer.MAX_VALUE;
        double temp;

        LocationDetection locDetection = new LocationDetection(act);

        for (int i = 0; i < equipmentList.size(); i++) {
            EquipmentLite2 temp_equipment = equipmentList.get(i);

            temp = locDetection.getDistanceBetweenToPoint(
                    latitude, longitude,
                    temp_equipment.getLocklatitude(),temp_equipment.getLocklongitude());

            // minDistance stays fixed during the loop, so the value kept is the distance of the
            // last tower, in list order, that is below minDistance.
            if (temp < minDistance){
                distance = temp;
            }
        }

        return distance;

    }

}
