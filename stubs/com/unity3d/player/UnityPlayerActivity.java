// Stand-in for the Unity engine's activity: the engine is not rebuilt here, this only lets Main start.
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

public class UnityPlayerActivity extends Activity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
