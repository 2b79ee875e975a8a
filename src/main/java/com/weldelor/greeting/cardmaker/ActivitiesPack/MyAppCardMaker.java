package com.weldelor.greeting.cardmaker.ActivitiesPack;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.FirebaseDatabase;

public class MyAppCardMaker extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // Runs once per process, before any activity is created.
        AudienceNetworkAds.initialize(this);

        // enable database disk persistence before any other use of the database instance
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        // The locks are taken in a fixed order, database then config. The write below happens only
        // if neither object has been used yet.
        synchronized(database) {
            // A non-null repo means the instance is already in use. Enabling persistence then throws
            // instead of being ignored.
            if (database.repo != null) {
                throw new DatabaseException("Calls to setPersistenceEnabled() must be made before any other usage of FirebaseDatabase instance.");
            } else {
                a7.f_2 config = database.config;
                synchronized(config) {
                    if (config.j) {
                        throw new DatabaseException("Modifications to DatabaseConfig objects must occur before they are in use");
                    } else {
                        // This is set once at startup. Any later attempt throws through the checks
                        // above.
                        config.h = true;
                    }

                }
            }
        }

    }

}
