/*
 * Is passed to the paging adapter's load-state listener. It inspects the refresh and append states
 * of each CombinedLoadStates, writes debug lines under the tag "addLoadStateListener", changes no
 * state and returns null each time.
 */
package com.weldelor.greeting.cardmaker.ActivitiesPack;

import android.util.Log;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;

import kotlin.jvm.functions.Function1;

/**
 * Logs the load state changes of the card paging adapter.
 */
public final class LoadStateListener implements Function1 {

    @Override
    public final Object invoke(Object o) {
        // The cast expects a CombinedLoadStates; any other argument throws ClassCastException.
        CombinedLoadStates loadStates= (CombinedLoadStates) o;
        LoadState refresh= loadStates.getRefresh();
        LoadState append= loadStates.getAppend();
        // A failure is logged if either refresh or append is LoadState.Error.
        if (refresh instanceof LoadState.Error||
                append instanceof LoadState.Error){
            Log.d("addLoadStateListener"," failed");
        }
        if(refresh instanceof LoadState.Loading){
            Log.d("addLoadStateListener"," initial Load begun");
        }
        if(append instanceof LoadState.Loading){
            Log.d("addLoadStateListener","adapter started to load");
        }
        // With append NotLoading, reaching the end of pagination logs "finished loading".
        // Otherwise the default message is logged only if refresh is NotLoading too, so a refresh
        // in Loading or Error returns without logging here.
        if(append instanceof LoadState.NotLoading){
            String msgtoLog = " previous load either initial completed";
            if(((LoadState.NotLoading) append).getEndOfPaginationReached()){
                msgtoLog="finished loading";
            }else if(!( refresh instanceof LoadState.NotLoading)){
                return null;
            }
            Log.d("addLoadStateListener",msgtoLog);
        }
        return null;
    }
}
