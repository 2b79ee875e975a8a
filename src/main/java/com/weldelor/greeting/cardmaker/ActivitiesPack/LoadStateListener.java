package com.weldelor.greeting.cardmaker.ActivitiesPack;

import android.util.Log;

import kotlin.jvm.functions.Function1;

import z0.d0_2;

/**
 * Logs the load state changes of the card paging adapter.
 */
public final class LoadStateListener implements Function1 {

    @Override
    public final Object invoke(Object o) {
        z0.o_2 loadStates= (z0.o_2) o;
        d0_2 refresh= loadStates.a;
        d0_2 append= loadStates.c;
        // A failure is logged if either refresh or append is d0_2.a_2.
        if (refresh instanceof d0_2.a_2||
                append instanceof d0_2.a_2){
            Log.d("addLoadStateListener"," failed");
        }
        if(refresh instanceof d0_2.b_2){
            Log.d("addLoadStateListener"," initial Load begun");
        }
        if(append instanceof d0_2.b_2){
            Log.d("addLoadStateListener","adapter started to load");
        }
        if(append instanceof d0_2.c_2){
            String msgtoLog = " previous load either initial completed";
            if(((d0_2.c_2) append).a){
                msgtoLog="finished loading";
            }else if(!( refresh instanceof d0_2.c_2)){
                return null;
            }
            Log.d("addLoadStateListener",msgtoLog);
        }
        return null;
    }
}
