/*
 * Hosts one RoasterFragment, placing it into the rootView container of activity_roaster when the
 * activity is created.
 */
package com.share.healthyproject.ui.roster

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.share.healthyproject.R

//花名册
class RoasterActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_roaster)

        val roasterFragment = RoasterFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.rootView, roasterFragment)
            .commit()
    }
}
