/*
 * Holds the app's user-facing text in public static string fields and fills them for one language
 * at a time. Most fields start as empty strings and get their wording only when initViews runs.
 * That method reads the language code from the SessionManager singleton and assigns a fixed set of
 * English, Arabic, German or Dutch literals. Other code reads the fields directly, so they show
 * blank text until initViews has run, and they keep the last language written until it runs again.
 * A few final fields, and a few that initViews never touches, hold values that do not change with
 * the language.
 */
package com.tech.donnebriyani.deliveryboy.util;

import android.content.Context;

/**
 * Every member is static, so the class works as one shared, app-wide table of labels that
 * initViews overwrites in place rather than as an object with per-instance state.
 */
public class ConstantClass {

    /**
     * Fields set to an empty string here get their text only from initViews. A read before that
     * call yields blank text rather than an error. Because the fields are not final, a later call
     * to initViews replaces them in place with another language.
     */
    public static String Loading = "";
    public static String something_went_wrong = "";

    public static String dashboard = "";
    public static String pending_orders = "";
    public static String reports = "";
    public static String logout = "";
    public static String history = "";

    /**
     * The login-screen labels and validation messages are set in each language branch.
     * Driver_login_failed_unfortunately, declared a few lines below, is assigned near the end of
     * each branch instead of with this group; where it sits inside a branch has no effect.
     */
    public static String login = "";
    public static String email = "";
    public static String password = "";
    public static String forgotPassword = "";
    public static String email_cant_blank = "";
    public static String enter_valid_email = "";
    public static String password_cant_blank = "";
    public static String Driver_login_failed_unfortunately = "";

    /**
     * The message names the number 6 in all four languages. A change to the minimum password
     * length therefore means editing four literals in initViews.
     */
    public static String password_length_error = "";

    //For Forgot Password
    public static String forgotpassword = "";
    public static String submit = "";

    //For For Change Password
    public static String change_password = "";
    /**
     * Labels and messages for the change-password form. enter_new_confirm_is_same is the text
     * shown when the confirmation does not match the new password, and confirmpassword is its
     * field label.
     */
    public static String current_password = "";
    public static String new_password = "";
    public static String save_changes = "";
    public static String enter_current_password = "";
    public static String enter_new_password = "";
    public static String enter_confirm_password = "";
    public static String enter_new_confirm_is_same = "";
    public static String confirmpassword = "";

    //For Profile
    public static String profile = "";
    /**
     * Profile-screen labels. Their values come only from initViews; each branch assigns all of
     * them.
     */
    public static String myEmail = "";
    public static String edit = "";
    public static String mobileNumber = "";
    public static String vehicle = "";
    public static String reg_number = "";
    public static String member_since = "";
    public static String total_delivery = "";

    //For Order Details
    public static String order_details = "";
    /**
     * Order-details labels. The texts for recordPayment and markAsDelivered carry their own step
     * numbers, so any reordering has to be done inside the strings.
     */
    public static String owes = "";
    public static String from = "";
    public static String to = "";
    public static String collected = "";
    public static String delivery_by = "";
    public static String recordPayment = "";
    public static String markAsDelivered = "";
    public static String specialInstructions = "";
    public static String total_payment_due = "";

    //For Edit profile
    public static String profile_name = "";
    /**
     * This field is separate from mobileNumber above. Both hold "Mobile Number" in English, but
     * the Arabic branch gives them different wording, so the profile and edit-profile screens can
     * differ in that language.
     */
    public static String mobile_number = "";
    /**
     * Vehicle-type labels for the edit-profile choices. motorcycle is declared further down with
     * the order-item group but belongs with these values.
     */
    public static String car = "";
    public static String bike = "";
    public static String bicycle = "";
    public static String save = "";
    /**
     * Final and not reassigned by initViews, so the currency prefix is the same in every language.
     * The trailing space lets it be joined straight to an amount: CURRENCY_CODE + "12.50" gives
     * "INR 12.50".
     */
    public static final String CURRENCY_CODE = "INR ";
    /**
     * A final pattern string that does not depend on language. Used as a java.text.DecimalFormat
     * pattern, it always gives two fraction digits: 5 formats as "5.00" and 3.456 as "3.46".
     */
    public static final String DECIMAL_FORMAT = "0.00";
    public static String card = "";
    public static String call = "";
    public static String total = "";

    //hash
    public static String hash = "";
    public static String delivereies = "";
    public static String pickups = "";
    /**
     * Each branch of initViews gives this text a leading space, so it can follow a count directly.
     * For example, 3 + pending yields "3 Pending" with no extra separator.
     */
    public static String pending = "";
    public static String min = "";
    public static String toast_not_supported = "";
    public static String no_order_found = "";
    public static String delivered_orders = "";
    public static String delclined_orders = "";

    // for order item
    public static String cash = "";
    public static String pickup = "";
    public static String deliver = "";
    public static String call_restaurants = "";
    public static String markAspickup = "";
    public static String callCustomer = "";
    /**
     * Kept apart from OrderId below. In the Arabic branch this one ends with " : " while OrderId
     * does not, so the two are not interchangeable when a value is appended.
     */
    public static String order_id = "";
    public static String motorcycle = "";
    public static String no_special_instruction = "";
    public static String please_record_payment = "";
    /**
     * address and Address below are two distinct fields that differ only in case. Each branch
     * assigns both the same text, but they must still be set separately.
     */
    public static String address = "";
    public static String no_addres_found = "";
    public static String reports_no_order_found = "";
    public static String NoInternetConnection = "";
    public static String username = "";
    /**
     * Despite the field name, the English, German and Dutch texts speak of the mobile number,
     * while the Arabic text speaks of the username.
     */
    public static String usernamecannotbeblank = "";

    //for register
    public static String email_id = "";
    public static String enter_your_email_id = "";

    public static String gender = "";
    public static String male = "";
    public static String female = "";
    public static String dob = "";
    public static String city = "";
    public static String country = "";
    public static String identity_number = "";
    public static String license_number = "";
    public static String license_expiry_date = "";


    public static String Language = "";
    public static String choose_language = "";
    public static String cancel = "";
    /**
     * Both are reassigned per language. lan_arab stays in Arabic script in all four branches,
     * while lan_english follows the current language: "English", "Englisch" or "Engels".
     */
    public static String lan_english = "";
    public static String lan_arab = "";
    /**
     * lan_dutch and lan_german are final and initViews never touches them, so the Dutch and German
     * choices always show their own native names, whatever the current language.
     */
    public static final String lan_dutch = "Nederlands";
    public static final String lan_german = "Deutsch";
    public static String pickupTime = "";
    public static String deliverTime = "";
    public static String mobilenumberempty = "";
    public static String mobilenumbervalid = "";
    public static String profile_name_valid = "";
    public static String regnumberempty = "";
    public static String radiobuttonvaild = "";
    public static String home = "";
    /**
     * cod and cash_on_delivery are separate fields. In the German and Dutch branches they receive
     * the same word, while in English they read "COD" and "Cash on Delivery".
     */
    public static String cod = "";
    public static String online = "";
    public static String all = "";
    public static String ok = "";
    public static String select_payment_method = "";
    public static String received = "";
    public static String no_instruction = "";
    public static String cash_on_delivery = "";
    public static String show_navigation = "";
    public static String name = "";
    public static String OrderId = "";
    public static String Address = "";
    public static String accepted = "";
    public static String incomingOrders = "";
    public static String customerName = "";
    public static String branchName = "";
    public static String customerAddress = "";
    public static String branchAddress = "";

    /**
     * Photo-action labels, assigned first in each branch of initViews.
     */
    public static String AddPhoto = "";
    public static String TakePhoto = "";

    /**
     * CompanyId and DeviceType are mutable but not assigned by initViews. They keep these initial
     * values across language changes unless other code writes them.
     */
    public static String CompanyId = "YOUR_COMPANY_ID";
    public static String DeviceType = "2";

    // Fills the UI texts for the language stored in the session
    public static void initViews(Context ctx) {
        // The stored code is compared in turn with "en", "ar", "de" and "nl". The first match runs
        // and the rest are skipped, and getLanguageCode is called again for each test. A code
        // matching none of them changes nothing, so labels stay empty on first use or keep the
        // previous language. Because equals is called on the returned value, a null language code
        // throws a NullPointerException here.
        if (SessionManager.getInstance().getLanguageCode().equals("en")) {
            // Assignments inside a branch do not depend on each other, so their order does not
            // matter. A new label needs a field declared above and an assignment in all four
            // branches; otherwise it stays blank, or keeps the previous language, wherever a
            // branch skips it.
            AddPhoto = "Add Photo";
            TakePhoto = "Take Photo";
            regnumberempty = "Register number cannot be blank";
            radiobuttonvaild = "Select Vehicle Type";
            pickupTime = "Pickup time";
            deliverTime = "Delivery time";
            mobilenumberempty = "Mobile number cannot be blank";
            mobilenumbervalid = "Enter valid mobile number";
            profile_name_valid = "Profile name cannot be blank";
            Loading = "Loading";
            something_went_wrong = "Something went wrong";

            dashboard = "Dashboard";
            pending_orders = "Pending Orders";
            reports = "Reports";
            logout = "Logout";
            history = "Orders History";


            // Login texts for English. email_cant_blank and password_cant_blank are the messages
            // for empty fields, and enter_valid_email is the one for a malformed address.
            login = "Login";
            email = "Email";
            password = "Password";
            forgotPassword = "Forgot Password ?";
            email_cant_blank = "Email can't blank";
            enter_valid_email = "Enter valid email id";
            password_cant_blank = "Password can't blank";
            password_length_error = "Password length should be greater than 6";

            //For Forgot Password
            forgotpassword = "Forgot Password";
            submit = "Submit";

            //For For Change Password
            change_password = "Change Password";
            current_password = "Current Password";
            new_password = "New Password";
            save_changes = "Save Changes";
            enter_current_password = "Enter current password";
            enter_new_password = "Enter new password";
            enter_confirm_password = "Enter confirm password";
            enter_new_confirm_is_same = "Confirm password should be same as new password";
            confirmpassword = "Confirm Password";


            //For Profile
            profile = "Profile";
            myEmail = "My Email";
            edit = "Edit";
            mobileNumber = "Mobile Number";
            vehicle = "Vehicle";
            reg_number = "Registration Number";
            member_since = "Member Since";
            total_delivery = "Total Delivery";

            //For Order Details
            order_details = "Order Details";
            owes = "Owes";
            from = "From";
            to = "To";
            collected = "Collected";
            delivery_by = "Delivery by";
            // The "1." and "2." prefixes are part of the text in every branch. They number the two
            // steps on the order-details screen, recording the payment first and then marking the
            // order delivered.
            recordPayment = "1. Record Payment";
            markAsDelivered = "2. Mark as delivered";
            specialInstructions = "Special Instructions";
            total_payment_due = "Total payment due";

            //For Edit profile
            profile_name = "Profile Name";
            mobile_number = "Mobile Number";
            car = "Car";
            bike = "Bike";
            bicycle = "Bicycle";
            save = "Save";
            card = "Card";
            call = "Call";
            total = "Total";

            //hash
            hash = "#";

            delivereies = "Deliveries";
            pickups = "Pickups";
            // The leading space is part of the value, as in the other three branches.
            pending = " Pending";
            min = "min";

            toast_not_supported = "This device is not supported. Google Play Services not installed!";
            no_order_found = "No Orders Found";
            delivered_orders = "Delivered Orders";
            delclined_orders = "Declined Orders";

            // for order item
            cash = "Cash";
            pickup = "Pickup";
            deliver = "Deliver";
            call_restaurants = "Call To Branch";
            markAspickup = "Mark as pickup";
            callCustomer = "Call Customer";
            order_id = "Order ID";
            motorcycle = "Motorcycle";

            no_special_instruction = "No Special Instruction have been added.";
            please_record_payment = "Please record the payment and continue";
            address = "Address";
            no_addres_found = "No Address Found";
            reports_no_order_found = "There are no orders";
            NoInternetConnection = "No Internet Connection";
            username = "Username";
            // Although the field is named for the username, this English message refers to the
            // mobile number.
            usernamecannotbeblank = "Mobile Number cannot be blank.";

            //for register
            email_id = "Email Id";
            enter_your_email_id = "Enter Your Email";

            gender = "Gender";
            male = "Male";
            female = "Female";
            dob = "Data of Birth";
            city = "City";
            country = "Country";
            identity_number = "Identity Number";
            license_number = "License Number";
            license_expiry_date = "License Expiry Date";

            Language = "Language";
            choose_language = "Choose Language";
            cancel = "Cancel";
            lan_english = "English";
            // The Arabic language name is kept in Arabic script even in the English branch, so it
            // stays readable to someone looking for that language.
            lan_arab = "عربى";
            home = "Home";

            cod = "COD";
            online = "Online";

            all = "All";
            ok = "ok";
            select_payment_method = "Select Payment Method";
            received = "Order Time";

            no_instruction = "No instruction available";
            cash_on_delivery = "Cash on Delivery";
            show_navigation = "Show Navigation";

            Driver_login_failed_unfortunately = "Driver login failed unfortunately";
            name = "Name";
            OrderId = "Order Id";
            Address = "Address";
            accepted = "Accepted Orders";
            incomingOrders = "Incoming Orders";
            customerName = "Customer Name";
            branchName = "Branch Name";
            customerAddress = "Customer Address";
            branchAddress = "Branch Address";
        } else if (SessionManager.getInstance().getLanguageCode().equals("ar")) {
            AddPhoto = "إضافة صورة";
            TakePhoto = "التقاط صورة";
            regnumberempty = "لا يمكن ترك رقم السجل فارغا";
            radiobuttonvaild = "حدد نوع المركبة";
            mobilenumberempty = "لا يمكن ترك رقم الجوال فارغا";
            mobilenumbervalid = "أدخل رقم جوال صالحا";
            profile_name_valid = "لا يمكن ترك حقل اسم الملف الشخصي فارغا";

            Loading = "تحميل";
            something_went_wrong = "حدث خطأ ما";
            deliverTime = "موعد التسليم";
            dashboard = "لوحة القيادة";
            pickupTime = "اختار المعاد";
            pending_orders = "أوامر معلقة";
            reports = "تقارير";
            logout = "الخروج";
            history = "تاريخ الطلبات";

            login = "دخول";
            email = "البريد الإلكتروني";
            password = "كلمة المرور";
            forgotPassword = "نسيت كلمة المرور؟";
            email_cant_blank = "لا يمكن ترك حقل البريد الإلكتروني فارغا";
            enter_valid_email = "أدخل معرف بريد إلكتروني صالحا";
            password_cant_blank = "لا يمكن ترك كلمة المرور فارغة";
            password_length_error = "يجب أن يكون طول كلمة المرور أكبر من 6";

            //For Forgot Password
            forgotpassword = "نسيت كلمة المرور";
            submit = "عرض";

            //For For Change Password
            change_password = "تغيير كلمة المرور";
            current_password = "كلمة المرور الحالية";
            new_password = "كلمة المرور الجديدة";
            save_changes = "حفظ التغييرات";
            enter_current_password = "أدخل كلمة المرور الحالية";
            enter_new_password = "أدخل كلمة مرور جديدة";
            enter_confirm_password = "أدخل تأكيد كلمة المرور";
            enter_new_confirm_is_same = "يجب أن يكون تأكيد كلمة المرور هو نفس كلمة المرور الجديدة";
            confirmpassword = "تأكيد كلمة المرور";


            //For Profile
            profile = "البيانات الشخصية";
            myEmail = "البريد الإلكتروني الخاص بي";
            edit = "تحرير";
            mobileNumber = "رقم الجوال";
            vehicle = "مركبة";
            reg_number = "رقم التسجيل";
            member_since = "عضو منذ";
            total_delivery = "إجمالي التسليم";

            //For Order Details
            order_details = "تفاصيل النظام";
            owes = "مدين";
            from = "من";
            to = "إلى";
            collected = "جمع";
            delivery_by = "التوصيل بواسطه";
            recordPayment = "1. سجل الدفع";
            markAsDelivered = "2. بمناسبة تسليمها";
            specialInstructions = "تعليمات خاصة";
            total_payment_due = "إجمالي المبلغ المستحق";

            //For Edit profile
            profile_name = "اسم الشخصية";
            mobile_number = "رقم الهاتف المحمول";
            car = "سيارة";
            bike = "دراجة هوائية";
            bicycle = "دراجة";
            save = "حفظ";
            card = "بطاقة";
            call = "مكالمة";
            total = "مجموع";
            //hash
            hash = "#";
            delivereies = "التسليم";
            pickups = "التقاطات";
            pending = " قيد الانتظار";
            min = "دقيقة";

            toast_not_supported = "لا يتم اعتماد هذا الجهاز. لم يتم تثبيت خدمات غوغل بلاي!";
            no_order_found = "لم يتم العثور على أية طلبات";

            delivered_orders = "تسليم الطلبات";
            delclined_orders = "الطلبات المرفوضة";

            // for order item
            cash = "السيولة النقدية";
            pickup = "امسك";
            deliver = "ايصال";
            call_restaurants = "دعوة المطاعم";
            markAspickup = "علامة كما بيك اب";
            callCustomer = "دعوة العملاء";
            // Unlike the other branches, this text ends with a colon and a space, so a value
            // appended to it is already separated.
            order_id = "رقم التعريف الخاص بالطلب : ";
            motorcycle = "دراجة نارية";

            no_special_instruction = "لم تتم إضافة أي تعليمات خاصة.";
            please_record_payment = "يرجى تسجيل الدفع والاستمرار";
            address = "عنوان";
            no_addres_found = "لم يتم العثور على عنوان";
            reports_no_order_found = "لا توجد أوامر";
            NoInternetConnection = "لا يوجد اتصال إنترنت";
            username = "اسم المستخدم";
            usernamecannotbeblank = "اسم المستخدم لا يمكن أن يكون فارغا.";

            //for register
            email_id = "عنوان الايميل";
            enter_your_email_id = "أدخل بريدك الإلكتروني";
            gender = "جنس";
            male = "الذكر";
            female = "إناثا";
            dob = "بيانات الولادة";
            city = "مدينة";
            country = "بلد";
            identity_number = "رقم الهوية";
            license_number = "رقم الرخصة";
            license_expiry_date = "تاريخ انتهاء صلاحية الترخيص";

            Language = "لغة";
            choose_language = "اختر اللغة";
            cancel = "إلغاء";
            // In the Arabic branch, the English language name stays in Latin script.
            lan_english = "English";
            lan_arab = "عربى";
            home = "الصفحة الرئيسية";

            cod = "الدفع عند الاستلام";
            online = "عبر الانترنت";

            all = "الكل";
            ok = "حسنا";
            select_payment_method = "اختار طريقة الدفع";
            received = "تم الاستلام";

            no_instruction = "لا توجد تعليمات متاحة";
            cash_on_delivery = "الدفع عن الاستلام";
            show_navigation = "إظهار التنقل";

            Driver_login_failed_unfortunately = "فشل تسجيل الدخول سائق للأسف";
            name = "اسم";
            OrderId = "رقم التعريف الخاص بالطلب";
            Address = "عنوان";
            accepted = "الطلبات المقبولة";
            incomingOrders = "الطلبات الواردة";
            customerName = "اسم الزبون";
            branchName = "اسم الفرع";
            customerAddress = "عنوان العميل";
            branchAddress = "عنوان فرع";
        } else if (SessionManager.getInstance().getLanguageCode().equals("de")) {
            AddPhoto = "Foto hinzufügen";
            TakePhoto = "Foto machen";
            regnumberempty = "Die Registernummer darf nicht leer sein";
            radiobuttonvaild = "Fahrzeugtyp auswählen";
            mobilenumberempty = "Handynummer darf nicht leer sein";
            mobilenumbervalid = "Geben Sie eine gültige Mobilfunknummer ein";
            profile_name_valid = "Der Profilname darf nicht leer sein";

            Loading = "Wird geladen";
            something_went_wrong = "Etwas ist schief gelaufen";

            dashboard = "Instrumententafel";
            pending_orders = "Ausstehende Bestellungen";
            reports = "Berichte";
            logout = "Ausloggen";
            // This is the German branch's only assignment of recordPayment. It belongs to the
            // order-details pair even though it sits here.
            recordPayment = "1. Zahlung erfassen";
            pickupTime = "Abholzeit";
            deliverTime = "Lieferzeit";
            history = "Auftragsverlauf";

            login = "Einloggen";
            email = "Email";
            password = "Passwort";
            forgotPassword = "Passwort vergessen ?";
            email_cant_blank = "E-Mail kann nicht leer sein";
            enter_valid_email = "Geben Sie eine gültige E-Mail-ID ein";
            password_cant_blank = "Das Passwort darf nicht leer sein";
            password_length_error = "Die Passwortlänge sollte größer als 6 sein";

            //For Forgot Password
            forgotpassword = "Passwort vergessen";
            submit = "einreichen";

            //For For Change Password
            change_password = "Passwort ändern";
            current_password = "Aktuelles Passwort";
            new_password = "Neues Passwort";
            save_changes = "Änderungen speichern";
            enter_current_password = "Aktuelles Passwort eingeben";
            enter_new_password = "Neues Passwort eingeben";
            enter_confirm_password = "Passwort bestätigen eingeben";
            enter_new_confirm_is_same = "Das Bestätigungskennwort muss mit dem neuen Kennwort übereinstimmen";
            confirmpassword = "Passwort bestätigen";


            //For Profile
            profile = "Profil";
            myEmail = "Meine E-Mail";
            edit = "Bearbeiten";
            mobileNumber = "Handynummer";
            vehicle = "Fahrzeug";
            reg_number = "Registrationsnummer";
            member_since = "Mitglied seit";
            total_delivery = "Gesamtlieferung";

            //For Order Details
            order_details = "Bestelldetails";
            owes = "Schuldet";
            from = "Von";
            to = "Zu";
            collected = "Gesammelt";
            delivery_by = "Auslieferung durch";
            markAsDelivered = "2. Als geliefert markieren";
            specialInstructions = "spezielle Anweisungen";
            total_payment_due = "Gesamtbetrag fällig";

            //For Edit profile
            profile_name = "Profilname";
            mobile_number = "Handynummer";
            car = "Auto";
            bike = "Fahrrad";
            bicycle = "Fahrrad";
            save = "sparen";
            card = "Karte";
            call = "Anruf";
            total = "Gesamt";
            //hash
            hash = "#";
            delivereies = "Lieferungen";
            pickups = "Pickups";
            pending = " steht aus";
            min = "Mindest";

            toast_not_supported = "Dieses Gerät wird nicht unterstützt. Google Play Services nicht installiert!";
            no_order_found = "Keine Bestellungen gefunden";

            delivered_orders = "Gelieferte Bestellungen";
            delclined_orders = "Abgelehnte Bestellungen";

            // for order item
            cash = "Kasse";
            pickup = "Abholen";
            deliver = "Liefern";
            call_restaurants = "Anruf an Filiale";
            markAspickup = "Als Abholung markieren";
            callCustomer = "Kunden anrufen";
            order_id = "Auftragsnummer";
            motorcycle = "Motorrad";

            no_special_instruction = "Es wurden keine speziellen Anweisungen hinzugefügt.";
            please_record_payment = "Bitte notieren Sie die Zahlung und fahren Sie fort";
            address = "Adresse";
            no_addres_found = "Keine Adresse gefunden";
            reports_no_order_found = "Es gibt keine Bestellungen";
            NoInternetConnection = "Keine Internetverbindung";
            username = "Nutzername";
            usernamecannotbeblank = "Handynummer darf nicht leer sein.";

            //for register
            email_id = "E-Mail-ID";
            enter_your_email_id = "Geben sie ihre E-Mail Adresse ein";
            gender = "Geschlecht";
            male = "Männlich";
            female = "Weiblich";
            dob = "Geburtsdatum";
            city = "Stadt";
            country = "Land";
            identity_number = "Identifikationsnummer";
            license_number = "Lizenznummer";
            license_expiry_date = "Ablaufdatum der Lizenz";

            Language = "Sprache";
            choose_language = "Sprache wählen";
            cancel = "Stornieren";
            // lan_english is translated in this branch, while lan_arab stays in Arabic script.
            lan_english = "Englisch";
            lan_arab = "عربى";
            home = "Zuhause";

            cod = "Nachnahme";
            online = "Online";

            all = "Alle";
            ok = "okay";
            select_payment_method = "Wählen Sie die Zahlungsmethode";
            received = "Bestellzeitpunkt";

            no_instruction = "Keine Anweisung verfügbar";
            cash_on_delivery = "Nachnahme";
            show_navigation = "Navigation anzeigen";

            Driver_login_failed_unfortunately = "Treiberanmeldung leider fehlgeschlagen";
            name = "Name";
            OrderId = "Auftragsnummer";
            Address = "Adresse";
            accepted = "Akzeptierte Bestellungen";
            incomingOrders = "Eingehende Bestellungen";
            customerName = "Kundenname";
            branchName = "Zweigname";
            customerAddress = "Kundenadresse";
            branchAddress = "Anschrift der Filiale";
        } else if (SessionManager.getInstance().getLanguageCode().equals("nl")) {
            AddPhoto = "Voeg foto toe";
            TakePhoto = "Foto nemen";
            regnumberempty = "Registratienummer mag niet leeg zijn";
            radiobuttonvaild = "Selecteer voertuigtype";
            pickupTime = "Ophaal tijd";
            deliverTime = "Tijd om te bezorgen";
            mobilenumberempty = "Mobiel nummer mag niet leeg zijn";
            mobilenumbervalid = "Voer een geldig mobiel nummer in";
            profile_name_valid = "Profielnaam mag niet leeg zijn";
            Loading = "Bezig met laden";
            something_went_wrong = "Er is iets fout gegaan";

            dashboard = "Dashboard";
            pending_orders = "Openstaande bestellingen";
            reports = "rapporten";
            logout = "Uitloggen";
            history = "Bestellingen geschiedenis";

            login = "Log in";
            email = "E-mail";
            password = "Wachtwoord";
            forgotPassword = "Wachtwoord vergeten ?";
            email_cant_blank = "Email kan niet leeg zijn";
            enter_valid_email = "Voer een geldig e-mailadres in";
            password_cant_blank = "Wachtwoord kan niet leeg zijn";
            password_length_error = "Wachtwoordlengte moet groter zijn dan 6";

            //For Forgot Password
            forgotpassword = "Wachtwoord vergeten";
            submit = "voorleggen";

            //For For Change Password
            change_password = "Verander wachtwoord";
            current_password = "huidig \u200b\u200bwachtwoord";
            new_password = "nieuw paswoord";
            save_changes = "Wijzigingen opslaan";
            enter_current_password = "Vul huidig \u200b\u200bwachtwoord in";
            enter_new_password = "Voer nieuw wachtwoord in";
            enter_confirm_password = "Voer wachtwoord bevestigen in";
            enter_new_confirm_is_same = "Bevestig wachtwoord moet hetzelfde zijn als nieuw wachtwoord";
            confirmpassword = "bevestig wachtwoord";


            //For Profile
            profile = "Profiel";
            myEmail = "Mijn e-mail";
            edit = "Bewerk";
            mobileNumber = "Mobiel nummer";
            vehicle = "Voertuig";
            reg_number = "Registratie nummer";
            member_since = "Lid sinds";
            total_delivery = "Totale levering";

            //For Order Details
            order_details = "Bestel Details";
            owes = "dankt";
            from = "Van";
            to = "Naar";
            collected = "verzamelde";
            delivery_by = "Bezorging door";
            recordPayment = "1. Record betaling";
            markAsDelivered = "2. Markeren als afgeleverd";
            specialInstructions = "speciale instructies";
            total_payment_due = "Totaal verschuldigde betaling";

            //For Edit profile
            profile_name = "Profielnaam";
            mobile_number = "Mobiel nummer";
            car = "Auto";
            bike = "Fiets";
            bicycle = "Fiets";
            save = "Opslaan";
            card = "Kaart";
            call = "telefoontje";
            total = "Totaal";

            //hash
            hash = "#";

            delivereies = "leveringen";
            pickups = "pickups";
            pending = " In afwachting";
            min = "min";

            toast_not_supported = "Dit apparaat wordt niet ondersteund. Google Play Services niet geïnstalleerd!";
            no_order_found = "Geen bestellingen gevonden";

            delivered_orders = "Geleverde bestellingen";
            delclined_orders = "Afgewezen bestellingen";

            // for order item
            cash = "Contant geld";
            pickup = "Oppakken";
            deliver = "Leveren";
            call_restaurants = "Oproep tot vertakking";
            markAspickup = "Markeren als afhalen";
            callCustomer = "Klant bellen";
            order_id = "Order ID";
            motorcycle = "Motorfiets";

            no_special_instruction = "Er zijn geen speciale instructies toegevoegd.";
            please_record_payment = "Noteer de betaling en ga door";
            address = "Adres";
            no_addres_found = "Geen adres gevonden";
            reports_no_order_found = "Er zijn geen bestellingen";
            NoInternetConnection = "Geen internet verbinding";
            username = "Gebruikersnaam";
            usernamecannotbeblank = "Mobiel nummer mag niet leeg zijn.";

            //for register
            email_id = "E-mail identiteit";
            enter_your_email_id = "Voer je e-mailadres in";
            gender = "Geslacht";
            male = "Mannetje";
            female = "Vrouw";
            dob = "Geboortedatum";
            city = "stad";
            country = "land";
            identity_number = "Identiteitsnummer";
            license_number = "Licentienummer";
            license_expiry_date = "Licentie vervaldatum";

            Language = "Taal";
            choose_language = "Kies een taal";
            cancel = "annuleren";
            // In Dutch the English language name becomes "Engels"; lan_arab below keeps its Arabic
            // form.
            lan_english = "Engels";
            lan_arab = "عربى";
            home = "Huis";

            cod = "Rembours";
            online = "Online";

            all = "Allemaal";
            ok = "OK";
            select_payment_method = "Selecteer betaalmethode";
            received = "Bestellingstijd";

            no_instruction = "Geen instructie beschikbaar";
            cash_on_delivery = "Rembours";
            show_navigation = "Toon navigatie";

            Driver_login_failed_unfortunately = "Aanmelden van stuurprogramma is helaas mislukt";
            name = "Naam";
            OrderId = "Order ID";
            Address = "Adres";
            accepted = "Geaccepteerde bestellingen";
            incomingOrders = "Inkomende bestellingen";
            customerName = "klantnaam";
            branchName = "Naam filiaal";
            customerAddress = "Klant adres";
            // This is the last assignment of the last branch. initViews then returns with no
            // default language, so the stored code alone decides which set of texts the app shows.
            branchAddress = "Vestigingsadres";
        }
    }
}
