/*
 * Android activity that uses Capacitor's BridgeActivity as is; its empty body adds no behavior.
 */
package com.belriro.ledger;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
