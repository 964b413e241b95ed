/*
 * Android launch activity that adds nothing to Capacitor's BridgeActivity.
 */
package business.servicepoint.reporter;

import com.getcapacitor.BridgeActivity;

/**
 * Empty body, so the inherited bridge setup runs without changes.
 */
public class MainActivity extends BridgeActivity {}
