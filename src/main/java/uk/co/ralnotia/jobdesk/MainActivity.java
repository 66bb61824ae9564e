/*
 * Serves as the app's Android activity, adding nothing to Capacitor's BridgeActivity, whose
 * behaviour it inherits unchanged.
 */
package uk.co.ralnotia.jobdesk;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
