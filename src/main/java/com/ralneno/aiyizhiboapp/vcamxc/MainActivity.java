package com.ralneno.aiyizhiboapp.vcamxc;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The virtual camera's screen. A plain stand-in: the camera replacement is a device feature, so the
 * activity only hosts the module (DisclaimerDialog closes the app through it).
 */
public class MainActivity extends AppCompatActivity {
}
