/*
 * Stand-in for the Sofit online chat SDK's base chat screen (com.sofit.onlinechatsdk), which Maven
 * Central does not serve. A plain activity the app's chat screen extends.
 */
package com.sofit.onlinechatsdk;

import androidx.appcompat.app.AppCompatActivity;

public class ChatActivity extends AppCompatActivity {
}
