/*
 * Android activity whose behavior comes entirely from Capacitor's BridgeActivity, unchanged.
 */
package com.belvelor.aichat;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
}
