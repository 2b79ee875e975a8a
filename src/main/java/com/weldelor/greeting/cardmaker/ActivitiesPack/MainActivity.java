/*
 * Home screen started from the splash. It requests three permissions through Dexter, gets the
 * analytics instance and creates a notification channel on API 26 and above. It passes an m3.l_2
 * built from "general" to onSuccessTask of FirebaseMessaging's topicsSubscriberTask. It then wires
 * a popup menu to the drawer icon, registers PageChangeListener on the ViewPager, fills the pager
 * from CardFragmentPagerAdapter and links the TabLayout to it. Back opens QuitActivity instead of
 * leaving.
 */
package com.weldelor.greeting.cardmaker.ActivitiesPack;

import androidx.appcompat.app.AppCompatActivity;
import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.widget.PopupMenu;
import androidx.viewpager.widget.ViewPager;

import com.weldelor.greeting.mycardmaker.R;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.karumi.dexter.Dexter;

import java.util.ArrayList;

import app.cards.adapters.CardFragmentPagerAdapter;

public class MainActivity extends AppCompatActivity {

    public static final int initialPage=0;
    public ViewPager viewPager;
    public ImageView menuDrawerIcon;
    /**
     * Reassigned to the menu of the newest popup on every click of the drawer icon, and null until
     * the first click.
     */
    public androidx.appcompat.view.menu.MenuBuilder drawerMenu;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // onSameThread() delivers the Dexter callbacks on the thread that calls check(), here the
        // main thread.
        Dexter.withContext(MainActivity.this)
                .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.INTERNET
                ).withListener(new MultiplePermissionsCallback())
                .withErrorListener(new MainPermissionErrorListener(this)).onSameThread().check();

        // Called only to create the analytics instance; the returned object is not kept.
        FirebaseAnalytics.getInstance(this);

        // NotificationChannel exists only from API 26, so older versions skip channel creation.
        // Creating a channel whose id already exists keeps that channel's importance, so this
        // block can run on every onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId="flexcardmaker";
            NotificationChannel channel = new NotificationChannel(
                    channelId,
                    "FLEX_CHANNEL_CARDMAKER",
                    NotificationManager.IMPORTANCE_DEFAULT
                                                                 );
            NotificationManager manager=(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);
        }
        com.google.firebase.messaging.a_2 messagingDefaults = FirebaseMessaging.n;
        FirebaseMessaging messaging;
        synchronized (FirebaseMessaging.class) {
            messaging = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
        }
        // TopicSubscribeListener only calls getResult() on the finished task and stores nothing.
        messaging.topicsSubscriberTask.onSuccessTask(new m3.l_2("general", 7)).addOnCompleteListener(new TopicSubscribeListener());
        viewPager=findViewById(R.id.viewPagerHome);
        menuDrawerIcon=findViewById(R.id.menuDrawer);
        // A new PopupMenu is built and inflated on every click, so no menu state carries over
        // between clicks.
        menuDrawerIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popupMenu = new PopupMenu(MainActivity.this,menuDrawerIcon);
                new SupportMenuInflater(MainActivity.this).inflate(R.menu.drawer_menu, popupMenu.mMenu);
                drawerMenu=popupMenu.mMenu;
                // Returns true for every item, so the click counts as handled even for ids that
                // match none of the three branches.
                popupMenu.mMenuItemClickListener= new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        if (item.getItemId() == R.id.menuRateApp) startActivity(new Intent(MainActivity.this, AppRateActivity.class));
                        else if (item.getItemId() == R.id.menuMoreApps) startActivity(new Intent(MainActivity.this, MoreAppsActivity.class));
                        else if (item.getItemId() == R.id.menuExit) new ExitClickListener(MainActivity.this).onClick(view);
                        return true;
                    }
                };
                popupMenu.mPopup.show();
            }
        });
        PageChangeListener pageChangeListener = new PageChangeListener();
        // viewPager.mOnPageChangeListeners can be null at this point. It is created here so the add below cannot
        // throw.
        if (viewPager.mOnPageChangeListeners == null) {
            viewPager.mOnPageChangeListeners = new ArrayList<>();
        }
        viewPager.mOnPageChangeListeners.add(pageChangeListener);
        viewPager.setAdapter(new CardFragmentPagerAdapter(getSupportFragmentManager()));
        TabLayout tabLayout=findViewById(R.id.tabLayoutHome);
        // setupWithViewPager makes one tab per adapter page, takes the titles from the adapter and
        // keeps tab selection and paging in step.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * super is not called, so Back never finishes MainActivity here; QuitActivity is started on
     * top of it.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(MainActivity.this,QuitActivity.class));
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
