/*
 * Android entry activity; Capacitor's BridgeActivity supplies all behavior, none added here.
 */
package com.zenderex.letterlike;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
