package rommatch.accessibility.monitor;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the app's running accessibility service and hands its events to the listeners.
 */
public class ServiceManager {
    private static final ServiceManager INSTANCE = new ServiceManager();
    private final List<AccessibilityEventListener> listeners = new CopyOnWriteArrayList<>();
    private volatile AccessibilityService service;
    private volatile boolean connected;

    public static ServiceManager getInstance() {
        return INSTANCE;
    }

    public AccessibilityService getService() {
        return service;
    }

    /** The service when it connects, null when it goes away. */
    public void setService(AccessibilityService service) {
        this.service = service;
        connected = false;
    }

    /** The app's repair screen has closed with the service connected to it. */
    public void markConnected() {
        connected = service != null;
    }

    public boolean isConnected() {
        return connected;
    }

    public void addEventListener(AccessibilityEventListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeEventListener(AccessibilityEventListener listener) {
        listeners.remove(listener);
    }

    public void dispatchEvent(AccessibilityService service, AccessibilityEvent event) {
        for (AccessibilityEventListener listener : listeners) {
            listener.onAccessibilityEvent(service, event);
        }
    }
}
