/*
 * Hosts the rider's main screens in one container and routes navigation through EventBus. A tap on
 * the list posts a NavigationItemClickEvent, which this activity receives itself and turns into a
 * fragment swap, a new activity, the language dialog or a logout request. Each fragment is tagged
 * with its list position so the toolbar title can be restored after recreation. The status switch
 * and logout call ApiLibrary, and the activity handles StatusEvent and LogoutResponseEvent, so it
 * must stay registered on the default bus from onCreate to onDestroy.
 */
package com.tech.donnebriyani.deliveryboy.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tech.donnebriyani.deliveryboy.R;
import com.tech.donnebriyani.deliveryboy.api.ApiLibrary;
import com.tech.donnebriyani.deliveryboy.eventbus.LogoutResponseEvent;
import com.tech.donnebriyani.deliveryboy.eventbus.NavigationItemClickEvent;
import com.tech.donnebriyani.deliveryboy.eventbus.StatusEvent;
import com.tech.donnebriyani.deliveryboy.fragments.DashboardFragment;
import com.tech.donnebriyani.deliveryboy.fragments.DeclinedOrdersFragment;
import com.tech.donnebriyani.deliveryboy.fragments.DeliveredOrdersFragment;
import com.tech.donnebriyani.deliveryboy.fragments.PendingOrdersFragment;
import com.tech.donnebriyani.deliveryboy.fragments.ReportsFragment;
import com.tech.donnebriyani.deliveryboy.util.ConstantClass;
import com.tech.donnebriyani.deliveryboy.util.SessionManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The home screen: a navigation list over the rider's screens and the online/offline switch.
 * DashboardFragment is shown first.
 */
public class HomeActivity extends AppCompatActivity {
    /**
     * Positions in the navigation list; each must equal the index of its label in navigationItems,
     * because onEvent switches on the tapped row's position.
     */
    static final int NAV_DASHBOARD = 0;
    static final int NAV_PENDING_ORDERS = 1;
    static final int NAV_DELIVERED_ORDERS = 2;
    static final int NAV_DECLINED_ORDERS = 3;
    static final int NAV_REPORTS = 4;
    static final int NAV_PROFILE = 5;
    static final int NAV_LANGUAGE = 6;
    static final int NAV_LOGOUT = 7;
    /**
     * Indexed by the language dialog's choice, so the order must match its items (English, Arabic,
     * German, Dutch); picking the second item stores "ar".
     */
    private static final String[] LANGUAGE_CODES = {"en", "ar", "de", "nl"};

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.switch_status)
    SwitchCompat switchStatus;
    @BindView(R.id.lv_navigation)
    ListView lvNavigation;

    /**
     * Labels for the list, also read by index to set the toolbar title.
     */
    private String[] navigationItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        // Arabic lays the window out right to left and every other code left to right;
        // setLayoutDirection needs API 17, hence the version check.
        if (SessionManager.getInstance().getLanguageCode().equals("ar")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        // Registered before the list listener exists, so the activity is subscribed before any
        // navigation event can be posted; paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        navigationItems = new String[]{ConstantClass.dashboard, ConstantClass.pending_orders,
                ConstantClass.delivered_orders, ConstantClass.delclined_orders, ConstantClass.reports,
                ConstantClass.profile, ConstantClass.Language, ConstantClass.logout};
        lvNavigation.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, navigationItems));
        lvNavigation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tap is not handled here but posted on the default bus; with EventBus's
                // default posting mode the onEvent below runs at once on this same thread.
                EventBus.getDefault().post(new NavigationItemClickEvent(position));
            }
        });
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_right_arrow));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The navigation arrow toggles the list between shown and gone.
                lvNavigation.setVisibility(lvNavigation.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        switchStatus.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each flip sends the new state, "1" for on and "0" for off; the listener also
                // fires if code calls setChecked with a different value.
                ApiLibrary.getInstance().updateStatus(HomeActivity.this, SessionManager.getInstance().getDeviceToken(),
                        ConstantClass.DeviceType, SessionManager.getInstance().getDliveryBoykey(), isChecked ? "1" : "0",
                        SessionManager.getInstance().getCompanyId());
            }
        });
        // On a fresh start the dashboard is shown. After recreation, such as the language change,
        // the fragment manager restores the last fragment, and its tag (the position string from
        // showFragment) gives back the title: tag "3" selects navigationItems[3].
        if (savedInstanceState == null) {
            showFragment(NAV_DASHBOARD, new DashboardFragment());
        } else {
            Fragment shown = getSupportFragmentManager().findFragmentById(R.id.container);
            toolbarTitle.setText(navigationItems[Integer.parseInt(shown.getTag())]);
        }
    }

    /**
     * Sets the title and replaces whatever is in the container; the tag is the position as text,
     * which onCreate parses when restoring.
     */
    private void showFragment(int position, Fragment fragment) {
        toolbarTitle.setText(navigationItems[position]);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment, String.valueOf(position)).commit();
    }

    @Subscribe
    public void onEvent(NavigationItemClickEvent event) {
        // The list is hidden first for every choice, including those that open another screen or a
        // dialog.
        lvNavigation.setVisibility(View.GONE);
        switch (event.getSelectedPosition()) {
            case NAV_DASHBOARD:
                showFragment(NAV_DASHBOARD, new DashboardFragment());
                break;
            case NAV_PENDING_ORDERS:
                showFragment(NAV_PENDING_ORDERS, new PendingOrdersFragment());
                break;
            case NAV_DELIVERED_ORDERS:
                showFragment(NAV_DELIVERED_ORDERS, new DeliveredOrdersFragment());
                break;
            case NAV_DECLINED_ORDERS:
                showFragment(NAV_DECLINED_ORDERS, new DeclinedOrdersFragment());
                break;
            case NAV_REPORTS:
                showFragment(NAV_REPORTS, new ReportsFragment());
                break;
            // Profile, language and logout do not replace the fragment, so the title and the
            // current fragment stay as they were.
            case NAV_PROFILE:
                startActivity(new Intent(this, ProfileActivity.class));
                break;
            case NAV_LANGUAGE:
                chooseLanguage();
                break;
            case NAV_LOGOUT:
                // Only sends the request; the session is cleared when a LogoutResponseEvent
                // arrives.
                ApiLibrary.getInstance().logout(this, SessionManager.getInstance().getDliveryBoykey(), SessionManager.getInstance().getCompanyId());
                break;
            default:
                break;
        }
    }

    private void chooseLanguage() {
        new AlertDialog.Builder(this)
                .setTitle(ConstantClass.choose_language)
                .setItems(new String[]{ConstantClass.lan_english, ConstantClass.lan_arab, ConstantClass.lan_german, ConstantClass.lan_dutch},
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // which is the tapped row, 0 to 3, mapped to a code through
                                // LANGUAGE_CODES.
                                SessionManager.getInstance().setLanguageCode(LANGUAGE_CODES[which]);
                                ConstantClass.initViews(HomeActivity.this);
                                // recreate() reruns onCreate with a saved state, so the layout
                                // direction is set again from the new code and the shown fragment
                                // is kept.
                                recreate();
                            }
                        })
                .setNegativeButton(ConstantClass.cancel, null)
                .show();
    }

    @Subscribe
    public void onEvent(StatusEvent event) {
        // Shows the server's message for a status change, whichever way the switch moved.
        Toast.makeText(this, event.getBody().getMessage(), Toast.LENGTH_LONG).show();
    }

    @Subscribe
    public void onEvent(LogoutResponseEvent event) {
        // Cleared first because LoginActivity decides from the stored session whether to skip
        // sign-in; the two flags then drop the whole back stack.
        SessionManager.getInstance().logout();
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the bus would keep delivering events to a destroyed instance.
        EventBus.getDefault().unregister(this);
    }
}
