/*
 * Gets one image from the camera or the gallery for a bridge caller and returns it Base64-encoded
 * through the callback. handler parses the dialog labels from JSON and shows a two-item chooser.
 * Item 0 asks for the camera permission and starts a capture into a new file with request code 21;
 * item 1 opens a content chooser with request code 22. onActivityResult finds the image's file
 * path, runs ImageFileUtils.prepareImage on it and encodes it with ImageBase64Utils. The imagePath
 * field carries the camera file path from the launch to the result, so both steps must run on the
 * same handler instance.
 */
package com.common.fine.utils.jsbridge.action;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.fine.model.PhoneBean;
import com.common.fine.utils.ImageBase64Utils;
import com.common.fine.utils.ImageFileUtils;
import com.common.fine.utils.PermissionTips;
import com.common.fine.utils.jsbridge.ActivityBridgeHandler;
import com.common.fine.utils.jsbridge.BridgeCallback;

import java.io.File;

public final class ImagePickHandler extends ActivityBridgeHandler {

    /**
     * Path of the image being processed. It is set before the camera starts, so code 21 knows
     * where the photo was written, and it is overwritten with the resolved gallery path after code
     * 22.
     */
    String imagePath;

    public ImagePickHandler(Activity activity) {
        super(activity);
    }

    /**
     * Reads the MediaStore DATA column from the first row that matches uri and selection. It
     * returns null when the query gives no cursor, when the column is absent or when no row
     * matches, and it closes the cursor after reading.
     */
    private String queryDataPath(Uri uri, String selection) {
        String path = null;
        // 通过Uri和selection来获取真实的图片路径
        Cursor cursor = activity.getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            if (index >= 0 && cursor.moveToFirst()) {
                path = cursor.getString(index);
            }
            cursor.close();
        }
        return path;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results for codes 21 and 22 answer with an empty string; results for
        // other request codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            // This local variable shadows the field. The gallery branch fills it and then copies
            // it into the field at the end.
            String imagePath;

            if (requestCode == 21) {
                //Camera
                ImageFileUtils.prepareImage(this.imagePath);
                // The photo path is the one chosen in onGranted before the capture started. The
                // camera writes to it through EXTRA_OUTPUT, so the result intent's data is not
                // read here.
                String baseImg = ImageBase64Utils.encode(this.imagePath);
                callback.onCallBack(baseImg);
            } else if (requestCode == 22 && null != data) {
                //Gallery

                // 4.4及以上系统使用这个方法处理图片
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    Uri uri = data.getData();
                    // 如果是document类型的Uri, 则通过document_id来处理
                    if (DocumentsContract.isDocumentUri(activity, uri)) {
                        String docId = DocumentsContract.getDocumentId(uri);
                        if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                            // Media document ids have the form type:number. For example,
                            // "image:1234" gives the id "1234" and the selection "_id=1234"
                            // against external images.
                            String id = docId.split(":")[1]; // 解析出数字格式的id
                            String selection = MediaStore.Images.Media._ID + "=" + id;
                            imagePath = queryDataPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
                        } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                            // Newer systems give ids such as "raw:" and a path, or "msf:" and a number
                            if (docId.startsWith("raw:")) {
                                // A "raw:" id holds the file path itself, so
                                // "raw:/sdcard/Download/a.jpg" becomes "/sdcard/Download/a.jpg".
                                imagePath = docId.substring(4);
                            } else if (TextUtils.isDigitsOnly(docId)) {
                                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                                imagePath = queryDataPath(contentUri, null);
                            } else {
                                // Any other download id form, such as an "msf:" id, leaves the
                                // path null.
                                imagePath = null;
                            }
                        } else {
                            imagePath = null;
                        }
                    } else {
                        // 如果不是document类型的Uri, 则使用普通的方式处理
                        if ("content".equalsIgnoreCase(uri.getScheme())) {
                            // Plain content URIs are queried directly, while file URIs already
                            // carry the path.
                            imagePath = queryDataPath(uri, null);
                        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                            imagePath = uri.getPath();
                        } else {
                            imagePath = null;
                        }
                    }
                } else { // 4.4以下系统使用这个方法
                    // Before KitKat the returned URI is queried as it is.
                    imagePath = queryDataPath(data.getData(), null);
                }
                this.imagePath = imagePath;
                // These are the same finishing steps as the camera branch: prepare the file at the
                // path, encode it to Base64 and send it.
                ImageFileUtils.prepareImage(this.imagePath);
                String baseImg = ImageBase64Utils.encode(this.imagePath);
                callback.onCallBack(baseImg);
            }
        } else if (requestCode == 21 || requestCode == 22) {
            callback.onCallBack("");
        }
    }

    @Override
    public final void handler(String data, final BridgeCallback function) {
        super.handler(data, function);
        // An empty payload returns before any dialog appears.
        if (StringUtils.isEmpty(data)) {
            return;
        }
        try {
            // The JSON supplies the two dialog labels: textTakePhote for item 0 and
            // textChoicePhote for item 1. onClick switches on these item positions.
            PhoneBean phoneBean = JSON.parseObject(data, PhoneBean.class);
            CharSequence[] items = new CharSequence[2];
            items[0] = phoneBean.textTakePhote;
            items[1] = phoneBean.textChoicePhote;
            // The dialog is built on the top activity from ActivityUtils, while camera and gallery
            // results still go through the stored activity.
            new AlertDialog.Builder(ActivityUtils.getTopActivity())
                    .setItems(items, new DialogInterface.OnClickListener() {

                        @Override
                        public final void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case 0:
                                    // 拍摄图片
                                    PermissionUtils permissionUtils = PermissionUtils.permission(Manifest.permission_group.CAMERA);
                                    permissionUtils.callback(new PermissionUtils.SimpleCallback() {
                                        @Override
                                        public void onGranted() {
                                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                            String imgPath = null;

                                            // The photo is placed only on mounted external
                                            // storage, in DCIM/photo, under the name PID_update_
                                            // followed by the current milliseconds and .jpg.
                                            if ("mounted".equals(Environment.getExternalStorageState())) {
                                                File path = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "photo");
                                                if (!path.exists()) {
                                                    path.mkdirs();
                                                }
                                                File picPath = new File(path.getPath() + File.separator + "PID_update_" + System.currentTimeMillis() + ".jpg");
                                                imgPath = picPath.getAbsolutePath();
                                            }
                                            if (imgPath == null) {
                                                // No external storage to hold the photo
                                                callback.onCallBack("");
                                                return;
                                            }
                                            // The path is stored in the field before the launch,
                                            // so onActivityResult for code 21 can find the photo.
                                            imagePath = imgPath;
                                            File tempFile = new File(imagePath);

                                            // The camera app gets a content URI from FileProvider
                                            // instead of a file path. The authority is the package
                                            // name plus ".provider", and it must match a declared
                                            // provider or getUriForFile throws.
                                            Uri imageUri = FileProvider.getUriForFile(activity,
                                                    AppUtils.getAppPackageName() + ".provider", tempFile);
                                            // 指定调用相机拍照后照片的储存路径
                                            intent.putExtra(MediaStore.Images.Media.ORIENTATION, 1);
                                            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                                            startForResult(intent, 21);
                                        }

                                        @Override
                                        public void onDenied() {
                                            LogUtils.d("permission failed");
                                            // If the camera permission is denied, a tip is shown
                                            // and the caller gets an empty string.
                                            PermissionTips.show();
                                            callback.onCallBack("");
                                        }
                                    });
                                    permissionUtils.request();

                                    break;
                                case 1:
                                    // 选择图片
                                    Intent intentFromGallery = new Intent(Intent.ACTION_GET_CONTENT);
                                    intentFromGallery.addCategory(Intent.CATEGORY_OPENABLE);

                                    intentFromGallery.setType("image/*");
                                    Intent wrapperIntent = Intent.createChooser(intentFromGallery, "");
                                    activity.startActivityForResult(wrapperIntent, 22);
                                    break;
                                default:
                                    break;
                            }
                        }
                    })
                    .show();
        } catch (Exception e) {
            // Errors from parsing or from the dialog are printed and shown as a long toast with
            // the exception message.
            e.printStackTrace();
            ToastUtils.showLong(e.getMessage());
        }

    }

}
