package analytics;

import android.os.RemoteException;

import java.util.List;

/** The remote analytics service; its connection hands it to {@link ServiceClient#service}. */
public interface RemoteService {
    List<?> getUserProperties(String origin, String name, boolean includeAll, RequestInfo requestInfo) throws RemoteException;

    List<?> getUserPropertiesForApp(String appId, String origin, String name, boolean includeAll) throws RemoteException;
}
