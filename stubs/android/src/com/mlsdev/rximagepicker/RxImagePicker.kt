// Stand-in for the image picker library com.mlsdev.rximagepicker (not served): an ACTION_GET_CONTENT request and a content copy.
package com.mlsdev.rximagepicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Stand-in for the image picker library (com.mlsdev.rximagepicker, not served): asks Android for
 * an image with an ACTION_GET_CONTENT activity request, made by a headless fragment of the
 * screen's activity, and hands back the Uri the answer carries.
 */
class RxImagePicker private constructor(private val context: Context?) {

    fun requestImage(source: Sources): Observable<Uri> {
        val activity = context as FragmentActivity
        val request = PickFragment()
        activity.supportFragmentManager.beginTransaction().add(request, PickFragment.TAG).commitNow()
        return request.result
    }

    class PickFragment : Fragment() {
        val result: PublishSubject<Uri> = PublishSubject.create()

        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            super.onCreate(savedInstanceState)
            val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
            startActivityForResult(intent, REQUEST_CODE)
        }

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)
            if (requestCode != REQUEST_CODE) return
            val uri = data?.data
            if (resultCode == Activity.RESULT_OK && uri != null) result.onNext(uri)
            result.onComplete()
            fragmentManager?.beginTransaction()?.remove(this)?.commitAllowingStateLoss()
        }

        companion object {
            const val TAG = "com.mlsdev.rximagepicker.PickFragment"
            private const val REQUEST_CODE = 3011
        }
    }

    companion object {
        fun with(context: Context?) = RxImagePicker(context)
    }
}
