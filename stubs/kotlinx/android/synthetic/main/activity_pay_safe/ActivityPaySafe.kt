// Stand-in for the views the Kotlin Android Extensions plugin generated for activity_pay_safe (Gradle-only).
package kotlinx.android.synthetic.main.activity_pay_safe

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.mellera.wanning.R

/**
 * Each access looks the view up again with findViewById and keeps no cache, unlike the Kotlin
 * Android Extensions plugin, which caches found views per activity.
 */
val Activity.iv_back: ImageView get() = findViewById(R.id.iv_back)
val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)
val Activity.iv_rotate_1: ImageView get() = findViewById(R.id.iv_rotate_1)
val Activity.iv_rotate_2: ImageView get() = findViewById(R.id.iv_rotate_2)
val Activity.iv_rotate_3: ImageView get() = findViewById(R.id.iv_rotate_3)
val Activity.iv_rotate_4: ImageView get() = findViewById(R.id.iv_rotate_4)
val Activity.iv_success_1: ImageView get() = findViewById(R.id.iv_success_1)
val Activity.iv_success_2: ImageView get() = findViewById(R.id.iv_success_2)
val Activity.iv_success_3: ImageView get() = findViewById(R.id.iv_success_3)
val Activity.iv_success_4: ImageView get() = findViewById(R.id.iv_success_4)
val Activity.tv_number: TextView get() = findViewById(R.id.tv_number)
val Activity.tv_loophole: TextView get() = findViewById(R.id.tv_loophole)
val Activity.lv_content: LottieAnimationView get() = findViewById(R.id.lv_content)
val Activity.ll_complete: LinearLayout get() = findViewById(R.id.ll_complete)
val Activity.cl_content: ConstraintLayout get() = findViewById(R.id.cl_content)
