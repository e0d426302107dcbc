/*
 * Shows and edits the delivery person's profile. onCreate binds the views, registers with EventBus
 * and fills the form from SessionManager. The user then edits the text fields, picks dates and
 * gender, and Save validates the name and mobile number before sending every field through
 * ApiLibrary.profileUpdate. The server's answer comes back later as an UpdateProfileImageEvent.
 * onEvent copies the first returned record into the session, opens the home screen and closes this
 * one. A photo dialog starts the camera or the gallery through ProfileImage, first asking for
 * permissions where needed, and onRequestPermissionsResult resumes that choice once permission is
 * granted.
 */
package com.tech.donnebriyani.deliveryboy.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tech.donnebriyani.deliveryboy.R;
import com.tech.donnebriyani.deliveryboy.api.ApiLibrary;
import com.tech.donnebriyani.deliveryboy.apimodel.EditProfileResponse;
import com.tech.donnebriyani.deliveryboy.eventbus.UpdateProfileImageEvent;
import com.tech.donnebriyani.deliveryboy.util.CommonFunctions;
import com.tech.donnebriyani.deliveryboy.util.ConstantClass;
import com.tech.donnebriyani.deliveryboy.util.MyActivity;
import com.tech.donnebriyani.deliveryboy.util.ProfileImage;
import com.tech.donnebriyani.deliveryboy.util.SessionManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * A single onClick serves most controls by comparing the clicked view against the bound fields.
 */
public class ProfileActivity extends Activity implements View.OnClickListener {
    /**
     * ButterKnife.bind in onCreate fills these fields, so they are null until that call.
     */
    @BindView(R.id.rly_logo)
    RelativeLayout rlyLogo;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img_profile)
    SimpleDraweeView imgProfile;
    @BindView(R.id.img_edit)
    ImageView img_edit;
    @BindView(R.id.rly_profile_img)
    RelativeLayout rlyProfileImg;
    @BindView(R.id.edtxt_profile_name)
    EditText edtxtProfileName;
    @BindView(R.id.txt_gender)
    TextView txtGender;
    @BindView(R.id.radioBtnMale)
    RadioButton radioBtnMale;
    @BindView(R.id.radioBtnFemle)
    RadioButton radioBtnFemle;
    @BindView(R.id.gendereTypeRadioGroup)
    RadioGroup gendereTypeRadioGroup;
    @BindView(R.id.edtxt_DOB)
    EditText edtxtDOB;
    @BindView(R.id.edtxt_mobile_number)
    EditText edtxtMobileNumber;
    @BindView(R.id.edtxt_email_id)
    EditText edtxtEmailId;
    @BindView(R.id.edt_Address)
    EditText edtAddress;
    @BindView(R.id.edt_Address_City)
    EditText edtAddressCity;
    @BindView(R.id.edt_Address_Country)
    EditText edtAddressCountry;
    @BindView(R.id.edt_identity_number)
    EditText edtIdentityNumber;
    @BindView(R.id.edt_license_number)
    EditText edtLicenseNumber;
    @BindView(R.id.edt_license_expiry_date)
    EditText edtLicenseExpiryDate;
    @BindView(R.id.textView_change_password)
    TextView textViewChangePassword;
    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.scroll)
    ScrollView scroll;
    @BindView(R.id.lly_scroll)
    LinearLayout llyScroll;

    @BindView(R.id.cardview_vehicleType)
    CardView cardviewVehicleType;
    int selectedValueId;

    /*Global Variable*/
    Calendar myCalendar = Calendar.getInstance();
    /**
     * Records which field the open date picker is for: 1 is date of birth, 2 is license expiry and
     * 0 is neither. onClick sets it just before showing a picker, and the shared listener reads
     * it. Both pickers also share myCalendar, so a picker opens on whatever date was chosen last.
     */
    private int currentDate = 0;
    /**
     * Holds the path returned by ProfileImage.paymentcameraIntentFragment. Because it is public
     * and static, it can be read without a reference to this activity.
     */
    public static String imagePath1 = "";
    /**
     * "1" means male and "2" means female. It stays empty if the session gender is neither value
     * and the user taps no radio button. It is sent unchanged to profileUpdate.
     */
    private String str_gender = "";

    /**
     * onEvent replaces this list with each event's data, and reads only index 0.
     */
    private List<EditProfileResponse.Datum> data = new ArrayList<>();
    DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            // DatePicker gives a zero-based month. For example, picking 5 March 1990 stores MONTH
            // 2, which updateLabel then prints as 1990-03-05.
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            // When currentDate is 0 the calendar changes but no field is updated.
            if (currentDate == 1) {
                updateLabel(edtxtDOB);
            } else if (currentDate == 2) {
                updateLabel(edtLicenseExpiryDate);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        ButterKnife.bind(ProfileActivity.this);
        // Registered here and unregistered in onDestroy. A profile-update event posted outside
        // that window never reaches onEvent.
        EventBus.getDefault().register(this);
        // RTL Layout
        if (SessionManager.getInstance().getLanguageCode().equals("ar")) {
            // Arabic ("ar") gets a right-to-left layout and every other language gets
            // left-to-right. setLayoutDirection exists only from API 17, so older devices keep the
            // default direction.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        // The back arrow only finishes the activity and does not save the edits.
        toolbar.setNavigationIcon(ContextCompat.getDrawable(ProfileActivity.this, R.drawable.nav_back_arrow));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { finish(); }
        });
        // iniView uses the bound fields, so it must run after ButterKnife.bind.
        iniView();
    }

    /**
     * Initialize the variable.
     * Set the variable
     * **/
    private void iniView() {
        // Set Variable
        toolbarTitle.setText(ConstantClass.profile);
        // Labels and hints come from ConstantClass strings at runtime, not from layout resources.
        edtxtProfileName.setHint(ConstantClass.username);
        txtGender.setText(ConstantClass.gender);
        radioBtnMale.setText(ConstantClass.male);
        radioBtnFemle.setText(ConstantClass.female);
        edtxtDOB.setHint(ConstantClass.dob);
        edtxtMobileNumber.setHint(ConstantClass.mobile_number);
        edtxtEmailId.setHint(ConstantClass.email_id);
        edtAddress.setHint(ConstantClass.address);
        edtAddressCity.setHint(ConstantClass.city);
        edtAddressCountry.setHint(ConstantClass.country);
        edtIdentityNumber.setHint(ConstantClass.identity_number);
        edtLicenseNumber.setHint(ConstantClass.license_number);
        edtLicenseExpiryDate.setHint(ConstantClass.license_expiry_date);
        textViewChangePassword.setText(ConstantClass.change_password);
        btnSave.setText(ConstantClass.save);

        // Set Click
        textViewChangePassword.setOnClickListener(this);
        // These controls all route to this.onClick, which tells them apart by identity.
        btnSave.setOnClickListener(this);
        edtxtDOB.setOnClickListener(this);
        edtLicenseExpiryDate.setOnClickListener(this);
        img_edit.setOnClickListener(this);
        // Each radio click sets both buttons explicitly and records the gender code that Save will
        // send.
        radioBtnMale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                radioBtnMale.setChecked(true);
                radioBtnFemle.setChecked(false);
                str_gender = "1";
            }
        });
        radioBtnFemle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                radioBtnMale.setChecked(false);
                radioBtnFemle.setChecked(true);
                str_gender = "2";
            }
        });
        // setData runs last. Calling setChecked there does not fire the click listeners, so
        // setData also assigns str_gender itself.
        setData();
    }
    private void setData() {
        // Every field starts from the values cached in SessionManager, not from a server request.
        edtxtProfileName.setText(SessionManager.getInstance().getDeliveryBoyName());
        edtxtDOB.setText(SessionManager.getInstance().getDOB());
        edtxtMobileNumber.setText(SessionManager.getInstance().getDeliveryBoyMobile());
        edtxtEmailId.setText(SessionManager.getInstance().getDeliveryBoyEmail());
        edtAddress.setText(SessionManager.getInstance().getAddress());
        edtAddressCountry.setText(SessionManager.getInstance().getCountry());
        edtAddressCity.setText(SessionManager.getInstance().getCity());
        edtIdentityNumber.setText(SessionManager.getInstance().getIdentityNumber());
        edtLicenseNumber.setText(SessionManager.getInstance().getLicenseNumber());
        edtLicenseExpiryDate.setText(SessionManager.getInstance().getLicenseExDate());
        // Any gender value other than "1" or "2" leaves both buttons unchecked and str_gender
        // empty.
        if (SessionManager.getInstance().getGender().equals("1")) {
            radioBtnMale.setChecked(true);
            radioBtnFemle.setChecked(false);
            str_gender = "1";

        } else if (SessionManager.getInstance().getGender().equals("2")) {
            radioBtnMale.setChecked(false);
            radioBtnFemle.setChecked(true);
            str_gender = "2";
        }
    }

    @Override
    public void onClick(View v) {
        // The checks run in order, and only the first failure shows an error: empty name, then
        // empty mobile, then a mobile number that CommonFunctions rejects. The checks trim the
        // text, but the values sent are the untrimmed text.
        if (v == textViewChangePassword) {
            MyActivity.getInstance().changepassword(ProfileActivity.this);
        } else if (v == btnSave) {
            if (edtxtProfileName.getText().toString().trim().equals("")) {
                edtxtProfileName.setError(ConstantClass.profile_name_valid);
            } else if (edtxtMobileNumber.getText().toString().trim().equals("")) {
                edtxtMobileNumber.setError(ConstantClass.mobilenumberempty);
            } else if (!CommonFunctions.isValidPhoneNumber(edtxtMobileNumber.getText().toString().trim())) {
                edtxtMobileNumber.setError(ConstantClass.mobilenumbervalid);
            } else {
                // Email, address, dates and the other fields are not validated and are sent as
                // typed.
                String name = edtxtProfileName.getText().toString();
                String address = edtAddress.getText().toString();
                String city = edtAddressCity.getText().toString();
                String country = edtAddressCountry.getText().toString();
                String phone_number = edtxtMobileNumber.getText().toString();
                String email = edtxtEmailId.getText().toString();
                String dob = edtxtDOB.getText().toString();
                String identity_number = edtIdentityNumber.getText().toString();
                String license_number = edtLicenseNumber.getText().toString();
                String license_expiry_date = edtLicenseExpiryDate.getText().toString();
                // The vendor key, device type, company id and delivery key come from the session.
                // The server's reply is handled in onEvent, not here.
                String vendor_key = SessionManager.getInstance().getVendorKey();

                // Profile Update Api Call
                ApiLibrary.getInstance().profileUpdate(ProfileActivity.this, name, address, city, country, phone_number, email, dob, str_gender,
                        identity_number, license_number, license_expiry_date, SessionManager.getInstance().getDeviceType(), vendor_key, SessionManager.getInstance().getCompanyId(),
                         SessionManager.getInstance().getDliveryBoykey());
            }
        } else if (v == edtxtDOB) {
            // The date-of-birth picker is capped at the current moment by setMaxDate. The expiry
            // picker below has no limit.
            currentDate = 1;
            DatePickerDialog datePickerDialog = new DatePickerDialog(ProfileActivity.this, date, myCalendar
                    .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
            datePickerDialog.show();

        } else if (v == img_edit) {
            // img_edit opens the photo dialog; the actual image handling happens in ProfileImage.
            ShowProfilePictureDialog();
        } else if (v == edtLicenseExpiryDate) {
            currentDate = 2;
            new DatePickerDialog(ProfileActivity.this, date, myCalendar
                    .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH)).show();
        }
    }
    /** Update label dob, license expiry date **/
    private void updateLabel(EditText view) {
        // Locale.US keeps the digits ASCII and the format fixed at yyyy-MM-dd even when the device
        // language is Arabic.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        view.setText(sdf.format(myCalendar.getTime()));
    }

    private void ShowProfilePictureDialog() {
        // Storage permission is requested each time, before the dialog is built and shown.
        CommonFunctions.Permissions.getInstance().ShowPermission(ProfileActivity.this, CommonFunctions.Permissions.Type.STORAGE);
        final Dialog dialog = new Dialog(ProfileActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = getLayoutInflater().inflate(R.layout.dialog_profilepicture, null);
        dialog.setContentView(view);
        Button btn_TakePhoto = dialog.findViewById(R.id.btn_TakePhoto);
        Button btn_UploadPhoto = dialog.findViewById(R.id.btn_AddPhoto);
        Button btn_RemovePhoto = dialog.findViewById(R.id.btn_RemovePhoto);
        btn_TakePhoto.setText(ConstantClass.TakePhoto);
        btn_UploadPhoto.setText(ConstantClass.AddPhoto);

        // The remove button is disabled when the session holds no profile image, blank text
        // included.
        if(SessionManager.getInstance().getDeliveryBoyProfileImage().trim().isEmpty()){
            btn_RemovePhoto.setEnabled(false);
        }
        btn_TakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // On API 23 and above, a false Settings.System.canWrite leads to a request for
                // camera and storage permissions under code 2910, and the camera then starts from
                // onRequestPermissionsResult. Older devices start the camera directly.
                if (Build.VERSION.SDK_INT >= 23) {
                    boolean settingsCanWrite = Settings.System.canWrite(ProfileActivity.this);
                    if (!settingsCanWrite) {
                        requestPermissions(new String[] {android.Manifest.permission.CAMERA,
                                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE},
                                2910);
                    } else {
                        imagePath1 = new ProfileImage().paymentcameraIntentFragment(ProfileActivity.this);
                    }
                }else{
                    imagePath1 = new ProfileImage().paymentcameraIntentFragment(ProfileActivity.this);
                }
            }
        });
        btn_UploadPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (Build.VERSION.SDK_INT >= 23) {
                    boolean settingsCanWrite = Settings.System.canWrite(ProfileActivity.this);
                    if (!settingsCanWrite) {
                        // Request code 4044 marks the gallery path in onRequestPermissionsResult.
                        requestPermissions(new String[] {android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                android.Manifest.permission.READ_EXTERNAL_STORAGE}, 4044);
                    } else {
                        new ProfileImage().openGallery(ProfileActivity.this);
                    }

                }else{
                    new ProfileImage().openGallery(ProfileActivity.this);
                }

            }
        });
        dialog.show();
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        new ProfileImage();
    }

    /**
     * UpdateProfileImageEvent via EventBus
     ***/
    @Subscribe
    public void onEvent(UpdateProfileImageEvent event) {
        // data is replaced before the status check, so a non-200 reply still overwrites it.
        data = event.getBody().getData();
        // Only status 200 acts. Any other status leaves the screen as it is, with no message.
        if (event.getBody().getStatus() == 200) {
            String id= data.get(0).get_id();
            String name = data.get(0).getName();
            String phone_number= data.get(0).getPhone_number();
            String email= data.get(0).getEmail();
            String city= data.get(0).getCity();
            String address= data.get(0).getAddress();
            // Company and vendor id come from the session, not from the response.
            String companyId= SessionManager.getInstance().getCompanyId();
            String country= data.get(0).getCountry();
            String dob= data.get(0).getDob();
            String gender= data.get(0).getGender();
            String identity_number= data.get(0).getIdentity_number();
            String license_number= data.get(0).getLicense_number();
            String license_expiry_date= data.get(0).getLicense_expiry_date();
            String vendorId= SessionManager.getInstance().getVendorId();
            String vendor_key= data.get(0).getVendor_key();
            // The arguments go in the order setDeliveryBoyDetails expects, with companyId third,
            // which is not the order the locals were declared in.
            SessionManager.getInstance().setDeliveryBoyDetails(id,name,companyId,address,phone_number,email
            ,city,country,dob,identity_number,license_number,license_expiry_date,gender,vendorId,vendor_key);
            // Home is opened and this screen finished, so back does not return to the profile. The
            // response message is then shown as a toast.
            MyActivity.getInstance().home(this);
            finish();
            Toast.makeText(ProfileActivity.this, event.getBody().getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Each request code resumes the action that asked for it. The storage case only logs the
        // result.
        switch (requestCode) {
            // Camera permission
            case 2910: {
                // Only the first result is checked: CAMERA for code 2910 and
                // WRITE_EXTERNAL_STORAGE for 4044.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                    imagePath1 = new ProfileImage().paymentcameraIntentFragment(ProfileActivity.this);
                } else {
                    Log.e("Permission", "Denied");
                }
                break;
            }

            // Gallery permission
            case 4044: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                    new ProfileImage().openGallery(ProfileActivity.this);

                } else {
                    Log.e("Permission", "Denied");
                }
                break;
            }
            // Storage permission
            case CommonFunctions.Permissions.STORAGE_REQUEST_CODE: {
                // For the storage request the result is only logged.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }
                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This matches the register call in onCreate, so the activity stops receiving events once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
