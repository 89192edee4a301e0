/*
 * Bottom sheet that lets the user choose camera, album or cancel. Each choice requests a runtime
 * permission through AndPermission, dismisses the sheet when granted or denied, and on grant
 * launches an intent through startPicker. The album uses request code 1001 and the camera uses
 * 1000. For the camera path it creates a timestamped file under ImagePaths.imagePath and keeps it
 * in imageFile. The host can then read the captured photo from imageFile when the result arrives.
 */
package app.ui.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import app.module.common.ImagePaths;
import app.ui.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

public class ImagePickerDialog
        extends BottomSheetDialog
        implements View.OnClickListener {

    /**
     * Target of the last camera capture; stays null until the camera option is granted.
     */
    public File imageFile;
    public Fragment fragment;
    public Activity activity;
    public boolean useActivity;
    public Context context;

    /**
     * The context field is taken from the fragment, and useActivity is set false, so results go to
     * this fragment's onActivityResult.
     */
    public ImagePickerDialog(Fragment fragment) {
        // Throws when the fragment returns null from getContext().
        super(Objects.requireNonNull(fragment.getContext()), 0);
        this.fragment = fragment;
        useActivity = false;
        context = this.fragment.getContext();
        setContentView(R.layout.select_image_dialog_layout2);
        Button selectCamera = findViewById(R.id.select_image_dialog_layout_camera);
        Button selectAlbum = findViewById(R.id.select_image_dialog_layout_photo);
        Button selectCancel = findViewById(R.id.select_cancel);
        // requireNonNull throws if the layout lacks any of the three button ids.
        Objects.requireNonNull(selectCamera).setOnClickListener(this);
        Objects.requireNonNull(selectAlbum).setOnClickListener(this);
        Objects.requireNonNull(selectCancel).setOnClickListener(this);
    }

    /**
     * Routes the launch through the activity or the fragment so that the matching onActivityResult
     * receives requestCode.
     */
    public final void startPicker(Intent intent, int requestCode) {
        if (useActivity) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // These checks are separate ifs rather than else-if, but the ids differ, so at most one
        // branch runs per click.
        if (id == R.id.select_image_dialog_layout_photo) {
            // The album path asks for external storage write permission before opening the gallery
            // picker.
            AndPermission.with(context)
                    .runtime()
                    .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .onGranted(permissions -> {
                        dismiss();
                        startPicker(new Intent(Intent.ACTION_PICK,
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                                1001);
                    })
                    .onDenied(permissions -> dismiss())
                    .start();
        }
        if (id == R.id.select_image_dialog_layout_camera) {
            AndPermission.with(context)
                    .runtime()
                    .permission(Manifest.permission.CAMERA)
                    .onGranted(permissions -> {
                        dismiss();
                        Date date = new Date();
                        // yyyyMMddHHmmss gives a 14-digit name with one-second resolution, so two
                        // captures in the same second share a file.
                        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");//设置日期格式
                        String time = df.format(date);
                        String fileName = ImagePaths.imagePath + time + ".jpg";
                        File file = new File(fileName);
                        // Any file with the same name is deleted and recreated empty so the camera
                        // writes into a fresh file.
                        file.delete();
                        if (!file.exists()) {
                            try {
                                // A failed create is only printed, and the flow continues with
                                // imageFile still set to that path.
                                file.createNewFile();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        imageFile = file;
                        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        Uri uri;
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            uri = Uri.fromFile(imageFile);
                        } else {
                            // The authority packageName plus ".fileprovider" must match a
                            // FileProvider declared for this package.
                            uri = FileProvider
                                    .getUriForFile(context,
                                            context.getPackageName() + ".fileprovider",
                                            imageFile);
                            // Grants the receiving camera app read access to the content uri.
                            cameraIntent.addFlags(Intent
                                    .FLAG_GRANT_READ_URI_PERMISSION);
                        }
                        // EXTRA_OUTPUT makes the camera save the full image to uri instead of
                        // returning a thumbnail.
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                        startPicker(cameraIntent, 1000);
                    })
                    .onDenied(permissions -> dismiss())
                    .start();
        }
        if (id == R.id.select_cancel) {
            dismiss();
        }
    }
}
