/*
 * Lets the user pick a profile picture from the device's images, saves it through
 * SDTools.saveBitmap under the ICON name, then always opens UserInfoActivity with a SAVEPHOTO
 * extra of SAVEPHOTOSUCCESS or SAVEPHOTOFAIL. onCreate sets no layout and launches the picker at
 * once. onActivityResult handles the single result and ends in goHall, which finishes this
 * activity. An inline bitmap from the picker is used first. Otherwise the returned URI is resolved
 * to a file path by getPath and decoded at reduced size. The savesucess flag is the only state
 * carried from the save step to the hand-off.
 */
package com.lanveria.entity.hall;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore.Images.Media;
import android.view.KeyEvent;

import com.lanveria.SdkVersion;
import com.lanveria.common.LanveriaActivity;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.ClickFilter;
import com.lanveria.common.Log;
import com.lanveria.common.SDTools;
import com.lanveria.entity.userinfo.UserInfoActivity;

import dalvik.system.VMRuntime;

public class SaveImageActivity extends LanveriaActivity {
    private static final int PHOTO_PICKED_WITH_DATA = 1001;
    /**
     * Stays false unless a saveBitmap call returns true, so a cancelled pick, an empty result or a
     * failed decode all report SAVEPHOTOFAIL.
     */
    private boolean savesucess = false;
    
    /**
     * Target longest edge in pixels, used to derive the sample size when a picked file is decoded.
     */
    private static final int MAXSIZE = 128;// 128*128;
    
    /**
     * Extra key put on the intent to UserInfoActivity, with value 1 for success or 2 for failure.
     */
    public static final String SAVEPHOTO = "SaveImage";
    public static final String ICON = "UserImage";
    public static final int SAVEPHOTOSUCCESS = 1;
    public static final int SAVEPHOTOFAIL = 2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    Log.v(this, "onCreate");
	    LanveriaApp.getApplication().LogTaskInfo( this );
        LanveriaApp.getApplication().MemoryProf( this, "onCreate");
        LanveriaApp.getApplication().addTrace( this );
	    initSet();
	    // The picker opens as soon as the activity is created, and its result comes back through
	    // onActivityResult with PHOTO_PICKED_WITH_DATA.
	    doPickPhotoFromGallery();
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
	    super.onNewIntent(intent);
	    Log.v(this, "onNewIntent");
	}

	@Override
	protected void onStart() {
	    super.onStart();
	    Log.v(this, "onStart");
	}

	@Override
	protected void onRestart() {
	    super.onRestart();
	    Log.v(this, "onRestart");
	}

	@Override
	protected void onResume() {
	    super.onResume();
	    Log.v(this, "onResume");
	}

	@Override
	protected void onPause() {
	    super.onPause();
	    Log.v(this, "onPause");
	}

	@Override
	protected void onStop() {
	    super.onStop();
	    Log.v(this, "onStop");
	}

	@Override
	protected void onDestroy() {
	    super.onDestroy();
	    Log.v(this, "onDestroy");
        LanveriaApp.getApplication().MemoryProf( this, "onDestroy");
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
	    super.onSaveInstanceState(outState);
	    Log.v(this, "onSaveInstanceState");
	}
	
	@Override
	public void onBackPressed() {
	    if (ClickFilter.TestMultiClick()) {
            Log.i(this, "multi click back");
            return;
        }
	    goHall();
	}
	
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean flag = false;
        // When SdkVersion.Above16() is false, the back key is consumed here: onBackPressed runs on
        // key-down only, and key-up is also swallowed so one press is not handled twice.
        if (!SdkVersion.Above16() && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                onBackPressed();
            }
            flag = true;
        } else {
            flag =  super.dispatchKeyEvent(event);
        }
        return flag;
    }
	
	private void goHall(){
	    Intent in = new Intent(this, UserInfoActivity.class);
	    // Reports the outcome of the last save attempt, then finishes so this activity does not
	    // stay on the back stack.
	    if (savesucess) {
	        in.putExtra(SAVEPHOTO, SAVEPHOTOSUCCESS);
	    } else {
	        in.putExtra(SAVEPHOTO, SAVEPHOTOFAIL);
	    }
	    
        startActivity(in);
        finish();
	}
	
	
	/**
     * 从相册获取
     */
    protected void doPickPhotoFromGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // These extras ask for a square 135x135 crop returned inline as the "data" extra; a picker
        // that ignores them returns only a URI, which onActivityResult also handles.
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 135);
        intent.putExtra("outputY", 135);
        intent.putExtra("return-data", true);

        startActivityForResult(Intent.createChooser(intent, "请选择头像"),
        		PHOTO_PICKED_WITH_DATA);
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {        
        // Any other result code or request code falls through to goHall with savesucess unchanged.
        if (resultCode == LanveriaActivity.RESULT_OK ) {
            if (requestCode == PHOTO_PICKED_WITH_DATA) {
                Bitmap photo = null;
                Uri uri = null;
                if ( data != null ) {
                    photo = data.getParcelableExtra("data");//拿到的是小图
                    uri = data.getData();
                }
                if ( photo != null) {
                    if (LanveriaApp.getApplication().isDebug()) {
                        Log.d("DEBUG", "big width = " + photo.getWidth() + " height = " + photo.getHeight());
                    }
                    savesucess = SDTools.saveBitmap(this, SaveImageActivity.ICON, photo);
                    // Pixel memory is released right after saving, since the bitmap is not used
                    // again.
                    photo.recycle();
                } else if (uri != null) {
                    String path = getPath(uri);
                    if (path == null) {
                        goHall();
                        // Returns here so that the goHall at the end does not run a second time
                        // for the same result.
                        return;
                    }
                    BitmapFactory.Options op = new BitmapFactory.Options();
                    // This first pass reads only the dimensions, without allocating pixels.
                    op.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(path, op);
                    int size = op.outHeight > op.outWidth ? op.outHeight
                            : op.outWidth;
                    // Example: a 1000x600 image gives size 1000 and 1000/128 = 7. BitmapFactory
                    // rounds that down to the power of two 4 and decodes at 250x150. Images up to
                    // 255 pixels give 0 or 1, and both decode at full size.
                    op.inSampleSize = size / MAXSIZE;
                    op.inJustDecodeBounds = false;
                    Bitmap bitmap = BitmapFactory.decodeFile(path, op);
                    if (bitmap != null) {
                        if (LanveriaApp.getApplication().isDebug()) {
                            Log.d("DEBUG", "big width = " + bitmap.getWidth() + " height = " + bitmap.getHeight());
                        }
                        savesucess = SDTools.saveBitmap(this,
                                SaveImageActivity.ICON, bitmap);
                        bitmap.recycle();
                    }
                }
            }
        }
        // Every path except the unresolved-URI case reaches this single hand-off.
        goHall();
    }
    
    public void initSet(){
        VMRuntime.getRuntime().setTargetHeapUtilization(0.75f);
        
    }

    private String getPath(Uri uri) {
        if ( uri == null) {
            Log.e( this, "null uri!");
            return null;
        }
        String[] project = { Media.DATA };
        // Asks the content provider for the file-path column of the picked image.
        Cursor cursor = managedQuery(uri, project, null, null, null);
        if (cursor == null) {
            String uri1 = uri.toString();
            Log.d("DEBUG", "uri = " + uri1);
            uri1 = uri1.replace("file://", "");
            Log.d("DEBUG", "uri2 = " + uri1);
            return uri1;
        }
        int column_index = cursor.getColumnIndex(Media.DATA);
        // A missing column or an empty result returns null, which makes onActivityResult report
        // failure.
        if (column_index < 0 || !cursor.moveToFirst()) {
            return null;
        }
        return cursor.getString(column_index);
    }
}
