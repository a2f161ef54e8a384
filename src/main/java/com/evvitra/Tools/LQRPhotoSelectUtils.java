/*
 * Gets a picture from the camera or the gallery and, when crop is set, a 300 by 300 square crop of
 * it, then passes the file and its Uri to PhotoSelectListener. takePhoto and selectPhoto start
 * another activity. The host activity must pass its onActivityResult values on to
 * attachToActivityForResult, which moves each request to its next step. Every step uses the same
 * two fixed files in the icon folder, input.jpg for the raw picture and output.jpg for the crop,
 * so each new pick overwrites the last one.
 */
package com.evvitra.Tools;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import org.xutils.x;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 拍照或从相册选图, 可裁剪成正方形, 结果交给PhotoSelectListener
 */
public class LQRPhotoSelectUtils {
    /**
     * These request codes tell attachToActivityForResult which step has come back. Results with
     * any other code match no case and are dropped.
     */
    private static final int REQ_TAKE_PHOTO = 10001;
    private static final int REQ_SELECT_PHOTO = 10002;
    private static final int REQ_ZOOM_PHOTO = 10003;

    private Activity mActivity;
    private PhotoSelectListener mListener;
    private boolean mShouldCrop;
    private File mInputFile = new File(FileUtils.getIconDir(), "input.jpg");//拍的或选的原图
    private File mOutputFile = new File(FileUtils.getIconDir(), "output.jpg");//裁剪后

    public LQRPhotoSelectUtils(Activity activity, PhotoSelectListener listener, boolean crop) {
        mActivity = activity;
        mListener = listener;
        mShouldCrop = crop;
    }

    public void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the full picture into mInputFile through a FileProvider Uri instead of
        // returning it in the result Intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, getUri(mInputFile));
        mActivity.startActivityForResult(intent, REQ_TAKE_PHOTO);
    }

    public void selectPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        mActivity.startActivityForResult(intent, REQ_SELECT_PHOTO);
    }

    /**
     * Drives the steps. A cancelled or failed result stops here with no callback. A gallery pick
     * is copied into mInputFile first and then goes on into the camera case, which either starts
     * cropping or reports the raw file. The crop result reports mOutputFile. Any exception is
     * printed and swallowed, so the listener is simply not called.
     */
    public void attachToActivityForResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        try {
            switch (requestCode) {
                // This case has no break. After the copy, control runs on into REQ_TAKE_PHOTO, so
                // both sources carry on from the same mInputFile.
                case REQ_SELECT_PHOTO://选的图先复制下来
                    InputStream in = mActivity.getContentResolver().openInputStream(data.getData());
                    OutputStream out = new FileOutputStream(mInputFile);
                    byte[] buf = new byte[8192];
                    // Copies in 8 KB chunks until read reports no more bytes.
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                    }
                    in.close();
                    out.close();
                case REQ_TAKE_PHOTO:
                    if (mShouldCrop) {
                        zoomPhoto();
                    } else {
                        mListener.onFinish(mInputFile, Uri.fromFile(mInputFile));
                    }
                    break;
                case REQ_ZOOM_PHOTO:
                    mListener.onFinish(mOutputFile, Uri.fromFile(mOutputFile));
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 裁剪, 结果写到mOutputFile
     */
    private void zoomPhoto() {
        Uri output = getUri(mOutputFile);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(getUri(mInputFile), "image/*");
        intent.setClipData(ClipData.newRawUri(null, output));//读写授权也给到输出
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("crop", "true");
        // An aspect of 1 by 1 and an output of 300 by 300 ask the crop activity for a square.
        // return-data false makes it write to EXTRA_OUTPUT instead of putting a bitmap in the
        // result Intent.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        mActivity.startActivityForResult(intent, REQ_ZOOM_PHOTO);
    }

    private Uri getUri(File file) {
        // The authority is the package name plus .fileprovider. A provider with that authority,
        // and a path that covers the icon folder, must be declared in the manifest, or
        // getUriForFile throws.
        return FileProvider.getUriForFile(x.app(), x.app().getPackageName() + ".fileprovider", file);
    }

    public interface PhotoSelectListener {
        void onFinish(File outputFile, Uri outputUri);
    }
}
