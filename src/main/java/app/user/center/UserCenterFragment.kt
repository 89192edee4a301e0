/*
 * Builds the user-center screen. onCreateView inflates the layout, routes every item's clicks to
 * onClick and restores the camera file of the image picker. Each onResume reads the stored token
 * and switches between a logged-in view, which loads user info through the presenter, and a
 * logged-out view with placeholder name and avatar. Clicks open other screens through CC component
 * calls or startActivity, edit the nickname in a bottom sheet, confirm sign-out or pick an avatar.
 * onActivityResult turns the camera file or the gallery Uri into a path for the presenter to
 * upload.
 */
package app.user.center

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.common.prefs.PropertyFactory
import app.ui.dialog.ConfirmDialog
import app.ui.dialog.ImagePickerDialog
import com.billy.cc.core.component.CC
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mitatro.component_user_center.module.appAbout.AppAboutActivity
import com.mitatro.component_user_center.module.userConcernEvent.UserConcernEventActivity
import com.mitatro.component_user_center.module.userMsg.UserMessageActivity
import component.user.center.DrawableIds
import component.user.center.LayoutIds
import component.user.center.ResourceIds
import component.user.center.StyleIds
import java.io.File

class UserCenterFragment : Fragment(), MvpView<UserCenterPresenter>, View.OnClickListener {
    /**
     * Assigned in onCreateView; onResume and the click handlers read it, so they depend on
     * onCreateView having run.
     */
    private lateinit var rootView: View

    /**
     * Not assigned here, so it must be set before the first onResume while logged in.
     * CommentSubmitListener also reads it.
     */
    lateinit var presenter: UserCenterPresenter
    /**
     * Recomputed on every onResume; the avatar click uses it to choose between the picker and the
     * login page.
     */
    private var loggedIn: Boolean = false
    /**
     * Holds the camera output file through imageFile. It is set by an avatar tap or a state
     * restore, and is otherwise uninitialized.
     */
    private lateinit var photoDialog: ImagePickerDialog

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Read on every resume, so a login or logout done on another screen shows when the user
        // returns here.
        val token = PropertyFactory.getToken(context)
        // A stored token counts as being logged in; an empty one means logged out.
        loggedIn = token.isNotEmpty()
        if (loggedIn) {
            presenter.loadUserInfo()
            rootView.findViewById<TextView>(ResourceIds.signOut).visibility = View.VISIBLE
            rootView.findViewById<TextView>(ResourceIds.editPassword).visibility = View.VISIBLE
            rootView.findViewById<TextView>(ResourceIds.editProfileInfo).visibility = View.VISIBLE
        } else {
            // onClick compares the name view against this exact text to decide whether a tap on
            // the name opens the login page.
            rootView.findViewById<TextView>(ResourceIds.userName).text = "登陆/注册"
            rootView.findViewById<TextView>(ResourceIds.signOut).visibility = View.GONE
            rootView.findViewById<TextView>(ResourceIds.editPassword).visibility = View.GONE
            rootView.findViewById<TextView>(ResourceIds.editProfileInfo).visibility = View.GONE
            // The same drawable is used as source, placeholder and error image, so the
            // circle-cropped default avatar shows in every case.
            val placeholderId = DrawableIds.icon_user_image
            val userIcon = rootView.findViewById<ImageView>(ResourceIds.userIcon)
            userIcon?.let {
                Glide.with(context!!)
                    .load(placeholderId)
                    .apply(
                        RequestOptions()
                            .placeholder(placeholderId)
                            .error(placeholderId)
                            .centerCrop()
                            .circleCrop()
                    )
                    .into(userIcon)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // upload profile picture taken with the camera
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            // photoDialog is set once the avatar is tapped while logged in, and set again with its
            // file when this fragment is recreated while the camera is open.
            val file = photoDialog.imageFile
            // The path of the file the picker was given is uploaded, whether the picker was
            // created by a tap or restored in onCreateView.
            presenter.uploadAvatar(file.path)
        }
        // picture picked from the gallery
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            // content 类型的 Uri
            val uri = data?.data
            // The DATA column of the media store gives a file-system path for the content Uri,
            // which uploadAvatar takes.
            val columns = arrayOf(MediaStore.Images.Media.DATA)
            assert(uri != null)
            // This queries the single row for the picked Uri and keeps only the DATA column.
            val cursor = context?.contentResolver?.query(uri!!, columns, null, null, null)!!
            // 将光标移至开头
            cursor.moveToFirst()
            // 从数据表中获得指定列的索引
            val columnIndex = cursor.getColumnIndex(columns[0])
            // 获得图片的真实路径
            val picturePath = cursor.getString(columnIndex)
            // The cursor is closed before the upload, so it is not held while the presenter works.
            cursor.close()
            // upload image
            presenter.uploadAvatar(picturePath)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The isInitialized check is needed because photoDialog is unset until the avatar is
        // tapped; reading it unset would throw. The saved file is read back under the same key in
        // onCreateView.
        if (::photoDialog.isInitialized) outState.putSerializable("photo_file", photoDialog.imageFile)
    }

    fun showError(error: String) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(LayoutIds.frag_user_center, container, false)
        // set listener to items
        rootView.findViewById<TextView>(ResourceIds.userName).setOnClickListener(this)
        rootView.findViewById<TextView>(ResourceIds.editProfileInfo).setOnClickListener(this)
        rootView.findViewById<TextView>(ResourceIds.userMsg).setOnClickListener(this)
        rootView.findViewById<TextView>(ResourceIds.userConcern).setOnClickListener(this)
        rootView.findViewById<TextView>(ResourceIds.userTopic).setOnClickListener(this)
        rootView.findViewById<TextView>(ResourceIds.signOut).setOnClickListener(this)
        rootView.findViewById<TextView>(ResourceIds.editPassword).setOnClickListener(this)
        rootView.findViewById<TextView>(ResourceIds.appAbout).setOnClickListener(this)
        rootView.findViewById<ImageView>(ResourceIds.userIcon).setOnClickListener(this)
        (savedInstanceState?.getSerializable("photo_file") as File?)?.let {
            photoDialog = ImagePickerDialog(this)
            photoDialog.imageFile = it
        }
        return rootView
    }

    @SuppressLint("InflateParams")
    override fun onClick(v: View) {
        when (v.id) {
            ResourceIds.userName -> {
                // if the user has logged in, don't handle event
                val userName = view!!.findViewById<TextView>(ResourceIds.userName).text
                if (userName != "登陆/注册")
                    return
                val builder = CC.obtainBuilder("component_login")
                builder.setContext(context)
                builder.setActionName("action_go_login_page")
                builder.build().call()
            }
            ResourceIds.editProfileInfo -> {
                val bottomSheetDialog =
                    BottomSheetDialog(context!!, StyleIds.BottomSheetEditText)
                val dialogLayout =
                    LayoutInflater
                        .from(context)
                        .inflate(LayoutIds.edit_username_dialog_layout, null)

                // The listener gets this field and the dialog, so the send key can read the name,
                // dismiss the sheet and call the presenter.
                val nameEditText: EditText =
                    dialogLayout.findViewById(ResourceIds.dialog_comment_et)
                nameEditText.setOnEditorActionListener(
                        CommentSubmitListener(this, nameEditText, bottomSheetDialog)
                )

                bottomSheetDialog.setContentView(dialogLayout)
                // After setContentView, the layout's parent is the sheet container created by the
                // dialog. BottomSheetBehavior.from needs that view and throws if its layout params
                // carry no BottomSheetBehavior.
                val parent = dialogLayout
                    .parent as View

                val bottomSheetBehavior = BottomSheetBehavior
                    .from(parent)
                // A MeasureSpec of 0 is UNSPECIFIED, so measuredHeight is the content's natural
                // height. Using it as peek height opens the sheet with the whole input showing.
                dialogLayout.measure(0, 0)
                bottomSheetBehavior.setPeekHeight(dialogLayout.measuredHeight)

                bottomSheetDialog.show()
            }
            ResourceIds.userMsg -> {
                startActivity(Intent(context, UserMessageActivity::class.java), null)
            }
            ResourceIds.userConcern -> {
                startActivity(Intent(context, UserConcernEventActivity::class.java), null)
            }
            ResourceIds.userTopic -> {
                val builder = CC.obtainBuilder("component.topic")
                builder.setContext(context)
                builder.setActionName("action_go_topic_list")
                builder.build().call()
            }
            ResourceIds.signOut -> {
                val dialog = ConfirmDialog(context!!)
                // The confirm dialog calls this listener with the fragment, which is where
                // sign-out is handled.
                dialog.listener = SignOutListener(this)
                dialog.show()
            }
            ResourceIds.editPassword -> {
                // redirect to reset password page
                val builder = CC.obtainBuilder("component_login")
                builder.setContext(context)
                builder.setActionName("action_go_reset_password")
                builder.build().call()
            }
            ResourceIds.appAbout -> {
                startActivity(Intent(context, AppAboutActivity::class.java), null)
            }
            ResourceIds.userIcon -> {
                if (loggedIn) {
                    // A new picker is made on each tap, so onActivityResult reads the file of the
                    // most recently shown picker.
                    photoDialog = ImagePickerDialog(this)
                    photoDialog.show()
                } else {
                    val builder = CC.obtainBuilder("component_login")
                    builder.setContext(context)
                    builder.setActionName("action_go_login_page")
                    builder.build().call()
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): UserCenterFragment {
            return UserCenterFragment()
        }
    }
}
