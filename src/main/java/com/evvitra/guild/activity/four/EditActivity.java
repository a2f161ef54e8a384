/*
 * Profile editing screen. On each resume it reloads the logged-in user and fills in the nickname,
 * phone, sex, age-verification state and avatar, and the row clicks open other editing screens or
 * a logout confirmation. Tapping the avatar row builds the photo picker helper and shows a
 * camera/album popup. The popup's handler checks the storage permission and asks for it when
 * missing, and onRequestPermissionsResult resumes the same action once it is granted. The picked
 * image comes back through onActivityResult to the helper's listener, which rounds the image,
 * shows it, writes it to the icon directory and uploads it; on a success status the returned path
 * is stored in the user record.
 */
package com.evvitra.guild.activity.four;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvitra.Tools.DbUtils;
import com.evvitra.Tools.FileUtils;
import com.evvitra.Tools.LQRPhotoSelectUtils;
import com.evvitra.Tools.Utils;
import com.evvitra.bean.UserInfo;
import com.evvitra.guild.R;
import com.evvitra.guild.base.BaseFragmentActivity;
import com.evvitra.guild.view.MillionDialog;
import com.evvitra.guild.view.PopupWindow_Paizhao;
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.utils.ToastUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONObject;
import org.xutils.DbManager;
import org.xutils.common.Callback;
import org.xutils.ex.DbException;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class EditActivity extends BaseFragmentActivity {

    /**
     * Fixed name, so each new avatar overwrites the previous file in the icon directory before it
     * is uploaded.
     */
    private String IMAGE_FILE_NAME = "mctx.jpg";
    private boolean isNull = false;
    private String imgPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
            + String.valueOf(System.currentTimeMillis()) + ".jpg";
    @BindView(R.id.xx)
    ImageView xx;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    private LQRPhotoSelectUtils mLqrPhotoSelectUtils;
    private File mInputFile;
    private File mOutputFile;
    private Uri mOutputUri;
    @BindView(R.id.icon)
    ImageView icon;
    private File file;
    @BindView(R.id.touxiang)
    RelativeLayout touxiang;
    @BindView(R.id.nickname)
    TextView nickname;
    @BindView(R.id.XG_nickname)
    RelativeLayout XGNickname;
    @BindView(R.id.phone)
    TextView phone;//手机号码
    @BindView(R.id.xingbie)
    TextView xingbie;
    @BindView(R.id.XG_password)
    RelativeLayout XGPassword;
    @BindView(R.id.XG_shouhuo)
    RelativeLayout XGshouhuo;
    @BindView(R.id.tuichu)
    TextView tuichu;
    @BindView(R.id.renzheng_lay)
    RelativeLayout renzheng;
    @BindView(R.id.xingbie_lay)
    RelativeLayout xingbieLay;
    @BindView(R.id.renzheng_state)
    TextView tvState;

    /**
     * Loaded in initView and again in every onResume, so changes saved by the child screens show
     * when the user returns here.
     */
    private UserInfo loginUser;
    private PopupWindow_Paizhao menuWindow;//拍照弹出框
    /**
     * Public static reference set to the instance in initView; it points at whichever instance was
     * initialized last.
     */
    public static EditActivity activity;
    private static int RES_1 = 1;
    private static int RES_2 = 2;
    private static int RES_3 = 3;

    @Override
    public void initView() {
        // The layout must be set and ButterKnife bound before any @BindView field is used; the
        // initActionBarPosition call below already reads tou.
        setContentView(R.layout.activity_edit);
        ButterKnife.bind(this);
        activity = this;
        Utils.initActionBarPosition(this, tou);
        title.setText("编辑资料");
        back.setVisibility(View.VISIBLE);//左上角为返回
        loginUser = Utils.getLoginUser();

    }

    @OnClick({R.id.back, R.id.touxiang, R.id.XG_nickname,R.id.xingbie_lay, R.id.renzheng_lay, R.id.XG_password, R.id.XG_shouhuo, R.id.tuichu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back://返回
                finish();
                break;
            case R.id.touxiang://设置头像
                // A new helper is built on every tap, before the popup opens, because
                // itemsOnClick, onActivityResult and onRequestPermissionsResult all call through
                // mLqrPhotoSelectUtils.
                mLqrPhotoSelectUtils = new LQRPhotoSelectUtils(this, new LQRPhotoSelectUtils.PhotoSelectListener() {
                    @Override
                    public void onFinish(File outputFile, Uri outputUri) {
                        Log.e("图片路径：", outputUri.toString());
                        Log.e("图片文件路径：", outputFile.getAbsolutePath());
                        try {
                            // Reads the result file back from disk, rounds it, shows it as the
                            // icon background and passes the rounded bitmap to Savetolocal, which
                            // also starts the upload; an IOException is only logged.
                            FileInputStream fis = new FileInputStream(outputFile);//读out的文件进行展示
                            Bitmap bitmap = BitmapFactory.decodeStream(fis);
                            fis.close();
                            Bitmap bit = toRoundBitmap(bitmap);
                            icon.setBackground(new BitmapDrawable(bit));
                            Savetolocal(bit);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }, true);
                menuWindow = new PopupWindow_Paizhao(this, itemsOnClick);
                menuWindow.showAtLocation(this.findViewById(R.id.my), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.XG_nickname://修改昵称
                startActivity(new Intent(this, ModifyNickName.class));
                break;
            case R.id.xingbie_lay://性别修改
                startActivity(new Intent(this, ModifySexActivity.class));
                break;
            case R.id.renzheng_lay://认证年龄
                startActivity(new Intent(this, RenZhengActivity.class));
                break;
            case R.id.XG_password://修改密码
                startActivity(new Intent(this, ModifyPassWord.class));
                break;
            case R.id.XG_shouhuo://收货地址
                startActivity(new Intent(this, ShouHuoActivity.class));
                break;
            case R.id.tuichu://退出登录
                SignoutLoading();
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        loginUser = Utils.getLoginUser();
        // Sex 0 shows 男 and 1 shows 女; any other value leaves the label's previous text.
        switch (loginUser.sex) {
            case 0:
                xingbie.setText("男");
                break;
            case 1:
                xingbie.setText("女");
                break;
        }

        switch (loginUser.age_status) {//0未审核 1未通过 2已认证 3未成年
            case 0:
                tvState.setText("未审核");
                break;
            case 1:
                tvState.setText("未通过");
                break;
            case 2:
                tvState.setText("已认证");
                // Only the verified and minor states change the colour; the other states keep
                // whatever colour the label already has.
                tvState.setTextColor(getResources().getColor(R.color.gray_dark));
                break;
            case 3:
                tvState.setText("未成年");
                tvState.setTextColor(getResources().getColor(R.color.gray_dark));
                break;
        }
        nickname.setText(loginUser.nickname);
        MCUtils.fillImage(icon, loginUser.tou);
        // A null or empty phone leaves the label unchanged.
        if (!TextUtils.isEmpty(loginUser.phone)) {
            phone.setText(loginUser.phone);
        }
    }

    private void SignoutLoading() {
        final MillionDialog millionDialog = new MillionDialog(this, R.style.MillionDialogStyle);
        millionDialog.setTitle("退出登录");
        millionDialog.setContext("您确认退出当前账号吗？");
        millionDialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                millionDialog.dismiss();
                // Deleting every UserInfo row signs the user out locally. finish runs only if the
                // delete succeeds, so a DbException leaves this screen open with the dialog
                // already dismissed.
                DbManager db = DbUtils.getDB();
                try {
                    db.delete(UserInfo.class);
                    finish();
                } catch (DbException e) {
                    e.printStackTrace();
                }

            }
        });
        millionDialog.show();
    }

    /**
     * 为弹出窗口实现监听类
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {

        public void onClick(View v) {
            // The popup is dismissed first, then WRITE_EXTERNAL_STORAGE is read once; both
            // branches decide on that single permission.
            menuWindow.dismiss();
            int storagePermission = ContextCompat.checkSelfPermission(EditActivity.this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);

            switch (v.getId()) {
                case R.id.paizhao:
                    // Below Android 6.0 permissions are granted at install time, so the camera
                    // opens directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//检查版本是否在6.0以上
                        if (storagePermission != PackageManager.PERMISSION_GRANTED) {//WRITE_EXTERNAL_STORAGE没有通过
                            //请求相机和存储权限
                            String[] PERMISSION_CAMERA = {
                                    android.Manifest.permission.CAMERA,
                                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
                            // Request code 2 is matched in onRequestPermissionsResult, which opens
                            // the camera if the first entry, CAMERA, was granted.
                            requestPermissions(PERMISSION_CAMERA, 2);
                        } else {
                            mLqrPhotoSelectUtils.takePhoto();
                        }
                    } else {
                        mLqrPhotoSelectUtils.takePhoto();
                    }
                    break;
                case R.id.xiangce:
                    if (storagePermission != PackageManager.PERMISSION_GRANTED) {
                        // Request code 1 resumes album selection in onRequestPermissionsResult
                        // when the first entry, READ_EXTERNAL_STORAGE, is granted.
                        ActivityCompat.requestPermissions(EditActivity.this, new String[]{Manifest.
                                permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    } else {
                        mLqrPhotoSelectUtils.selectPhoto();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera and album results are handed to the picker helper, which in turn calls the
        // onFinish listener set up in onClick.
        mLqrPhotoSelectUtils.attachToActivityForResult(requestCode, resultCode, data);
    }

    /***
     * 保存头像到本地并上传
     *
     * @param bitmap
     */
    private void Savetolocal(Bitmap bitmap) {
        try {
            // Writes the bitmap as a PNG at full quality to iconDir/mctx.jpg, replacing any
            // earlier file. The upload starts with the same path only after the stream is closed;
            // an IOException logs 失败 and skips the upload.
            String iconDir = FileUtils.getIconDir().getAbsolutePath();
            File file = new File(iconDir, IMAGE_FILE_NAME);
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            Log.e("保存头像", "成功");
            Upload(iconDir + "/" + IMAGE_FILE_NAME);
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("保存头像", "失败");
        }
    }

    /***
     * 上传头像到服务器
     *
     */
    private void Upload(String filePath) {
        File file = new File(filePath);
        // The upload runs only when the file exists; otherwise only an error toast is shown.
        if (file.exists()) {
            RequestParams params = new RequestParams("https://api.example/app.php/Files/upload_head");
            params.setMultipart(true);//有上传文件时使用multipart表单, 否则上传原始文件流.
            params.addBodyParameter("head_img", file);
            // The current user's token goes in the query string, while head_img is sent as the
            // multipart file part.
            params.addQueryStringParameter("token", Utils.getLoginUser().token);
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    Log.e("上传头像成功", result);
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // The reply is JSON in which status 1 means success and data holds the new
                        // avatar path; return_code is shown as the toast either way. A missing key
                        // throws into the catch below, which only logs.
                        int code = jsonObject.getInt("status");
                        String msg = jsonObject.getString("return_code");
                        ToastUtil.showToast(msg);
                        UserInfo userinfo = Utils.getLoginUser();//获取当前的对象
                        if (code == 1) {//上传头像成功重新赋值
                            String path = jsonObject.getString("data");
                            DbManager db = DbUtils.getDB();
                            // The new path is stored on the user record and persisted, so the next
                            // onResume, which reloads the user, shows it too.
                            userinfo.tou = path;
                            db.saveOrUpdate(userinfo);
                            MCUtils.fillImage(icon, userinfo.tou);
                        } else {
                            // On failure the icon falls back to the stored avatar, or to the
                            // default mipmap when none is stored, replacing the rounded preview.
                            if (userinfo.tou != null) {
                                MCUtils.fillImage(icon, userinfo.tou);
                            } else {
                                icon.setBackgroundResource(R.mipmap.tou);
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("上传头像出错", e.toString());
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // On a network failure the rounded preview stays on screen and nothing is
                    // stored.
                    Log.e("上传头像出错", ex.toString());
                    ToastUtil.showToast("网络异常");
                }

                @Override
                public void onCancelled(Callback.CancelledException cex) {
                    Toast.makeText(x.app(), "cancelled", Toast.LENGTH_LONG).show();
                }

                @Override
                public void onFinished() {

                }
            });

        } else {
            ToastUtil.showToast("上传错误文件不存在");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked: for code 1 that is READ_EXTERNAL_STORAGE, for
        // code 2 it is CAMERA. Other codes are ignored.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mLqrPhotoSelectUtils.selectPhoto();
                } else {
                    ToastUtil.showToast("没有权限无法打开相册");
                }
                break;
            case 2:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mLqrPhotoSelectUtils.takePhoto();
                } else {
                    ToastUtil.showToast("没有权限无法设置头像");
                }
                break;
        }
    }

    /**
     * 将图片绘制到以较短边为边长的圆形区域中
     *
     * @param bitmap
     * @return
     */
    public Bitmap toRoundBitmap(Bitmap bitmap) {
        // The shorter side becomes r; for example, 300 by 200 gives r = 200. The output keeps the
        // full 300 by 200 size, but only the top-left 200 by 200 square is painted.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int r;
        if (width < height) {
            r = width;
        } else {
            r = height;
        }
        Bitmap output = Bitmap.createBitmap(width,
                height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        final RectF rectF = new RectF(0.0F, 0.0F, r, r);
        // A rounded rectangle whose corner radius is half its side is a circle, here with radius
        // 100 for r = 200; integer division drops the half for an odd r.
        canvas.drawRoundRect(rectF, r / 2, r / 2, paint);
        // SRC_IN keeps the bitmap only where the circle was drawn. The null source rect scales the
        // whole input into the r by r square, and everything outside the circle stays transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, null, rectF, paint);
        return output;
    }
}
