/*
 * Small, independent top-level helpers with no shared state. One group builds Firebase encoder
 * field descriptors by attaching a numbered property to a caller's builder. Another concatenates
 * message pieces and hands them, with a tag, to one of several logging calls. The rest wrap
 * one-line operations: index arithmetic, string building, Bundle and layout-param creation, parcel
 * reading and time conversion.
 */
package unnamed

import android.os.Bundle
import android.os.Parcel
import android.widget.RelativeLayout
import com.applovin.impl.l4
import com.applovin.impl.sdk.o
import com.applovin.impl.sdk.utils.JsonUtils
import com.google.android.gms.ads.internal.zzv
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.internal.ads.zzea
import com.google.android.gms.internal.mlkit_common.zzay
import com.google.android.gms.internal.mlkit_language_id_common.zzai
import com.google.android.gms.internal.mlkit_translate.zzbo
import com.google.android.gms.internal.mlkit_vision_common.zzae
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtk
import com.google.firebase.encoders.FieldDescriptor
import com.ironsource.ac
import com.ironsource.q9
import com.ironsource.sdk.utils.Logger
import com.mbridge.msdk.foundation.controller.c
import com.mbridge.msdk.foundation.tools.o0
import com.mbridge.msdk.setting.g
import com.mbridge.msdk.setting.h
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONObject

/**
 * Sets the number on a fresh zzai builder and attaches the result with withProperty. That call's
 * return value is ignored, so the property must land on the same builder that build() then reads.
 */
fun describeIntField(number: Int, descriptor: FieldDescriptor.Builder): FieldDescriptor {
        val builder = zzai()
        builder.zza(number)
         descriptor.withProperty(builder.zzb())
        return descriptor.build()
    }

    /**
     * The message goes as the first argument and tag plus string as the second. A null string is
     * rendered as text, so tag "A" with null gives "Anull".
     */
    fun logMessage(string: String?, tag: String, message: String) {
        zzea.zzf(message, tag + string)
    }

    /**
     * Same pattern as describeIntField, with zzay supplying the property.
     */
    fun describeLongField(number: Int, descriptor: FieldDescriptor.Builder): FieldDescriptor {
        val builder = zzay()
        builder.zza(number)
        descriptor.withProperty(builder.zzb())
        return descriptor.build()
    }

    /**
     * Same pattern again, with zzbo building the property.
     */
    fun describeBooleanField(position: Int, descriptor: FieldDescriptor.Builder): FieldDescriptor {
        val builder = zzbo()
        builder.zza(position)
         descriptor.withProperty(builder.zzb())
        return descriptor.build()
    }

    /**
     * Plain Int addition, so a sum past Int.MAX_VALUE wraps around to a negative value.
     */
    fun sumOfIndexedValues(map: Int, index: Int, key: Int): Int {
        return zbtk.zbD(map) + index + key
    }

    /**
     * Kotlin's % keeps the sign of the dividend, so the result is negative whenever index + offset
     * < newSize: (2 + 1 - 5) % 4 = -2. An oldSize of 0 throws ArithmeticException.
     */
    fun wrapIndex(index: Int, offset: Int, newSize: Int, oldSize: Int): Int {
        return (index + offset - newSize) % oldSize
    }

    /**
     * A null string becomes the text "null", so offset 10 with null returns 14.
     */
    fun offsetByLength(offset: Int, string: String?): Int {
        val length: Int = string.toString().length
        return offset + length
    }

    fun getCurrentTimeMillis(): Long{
        return (Date()).time
    }

    fun createStringBundle(key: String, value: String): Bundle {
        val bundle = Bundle()
        bundle.putString(key, value)
        return bundle
    }

    /**
     * addRule with only a verb sets that rule to true with no anchor view.
     */
    fun createRelativeLayoutParams(width: Int, height: Int, ruleValue: Int): RelativeLayout.LayoutParams{
        val layoutParams = RelativeLayout.LayoutParams(width, height)
        layoutParams.addRule(ruleValue)
        return layoutParams
    }

    /**
     * The duration is converted to milliseconds first: 2 with SECONDS passes 2000. Conversions
     * that overflow saturate at Long.MAX_VALUE.
     */
    fun createTimestampedValue(text: String, time: Long, unit: TimeUnit): l4{
        return l4.a(text, unit.toMillis(time))
    }

    /**
     * The parcel is recycled before returning, so the caller must not touch it afterwards. A null
     * binder gives a null wrapper.
     */
    fun readObjectWrapper(parcel: Parcel): IObjectWrapper?{
        val wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder())
        parcel.recycle()
        return wrapper
    }

    fun describeFloatField(number: Int, descriptor: FieldDescriptor.Builder): FieldDescriptor{
        val builder = zzae()
        builder.zza(number)
        descriptor.withProperty(builder.zzb())
        return descriptor.build()
    }

    /**
     * The argument to d comes from c.m().b(), evaluated anew on each call. The result may be null.
     */
    fun getSettingsFromController(settings: h): g? {
        return settings.d(c.m().b())
    }

    fun concatIntAndString(index: Int, s: String): String{
        return index.toString() + s
    }

    /**
     * Capacity only sizes the initial buffer. Null parts append as "null": ("a", null, "c") gives
     * "anullc".
     */
    fun concatStrings(capacity: Int, first: String?, second: String?, third: String?): String {
        val stringBuilder = StringBuilder(capacity)
        stringBuilder.append(first).append(second).append(third)
        return stringBuilder.toString()
    }

    /**
     * The caller's builder is mutated, and its whole content is returned. A missing message
     * appends "null".
     */
    fun appendExceptionMessage(e: Exception, stringBuilder: StringBuilder): String {
        return stringBuilder.append(e.message).toString()
    }

    fun appendInterned(stringBuilder: StringBuilder, string: String): String {
        return stringBuilder.append(string.intern()).toString()
    }

    /**
     * Only string1 is interned; string2 is appended as given.
     */
    fun appendTwoInterned(stringBuilder: StringBuilder, string1: String, string2: String): String {
        return stringBuilder.append(string1.intern()).append(string2).toString()
    }

    fun appendThrowableMessage(e: Throwable, stringBuilder: StringBuilder): String {
        return stringBuilder.append(e.message).toString()
    }

    /**
     * The result depends only on string and secondLocale. secondLocale must be non-null, or !!
     * throws.
     */
    fun toLowerCaseLocalized(locale: Locale?, firstParam: String?, string: String, secondLocale: Locale?, secondParam: String?): String {
        return (string as String).lowercase(secondLocale!!)
    }

    /**
     * An empty array yields "". Null items print as "null": ["a", null, "c"] gives "a,null,c".
     */
    fun joinWithComma(array: Array<out CharSequence?>): String {
        val result: StringBuilder = StringBuilder();

        if (array.isNotEmpty()) {
            result.append(array[0]);
            for (i in 1..<array.size) {
                result.append(",").append(array[i]);
            }
        }

        return result.toString();
    }

    /**
     * The throwable is passed to q9.d().a before the builder is created. type must be non-null.
     */
    fun reportErrorAndBuild(type: String?, t: Throwable): StringBuilder {
        q9.d().a(t)
        return StringBuilder(type!!)
    }

    fun getJsonArray(s: String,jSONObject: JSONObject): JSONArray? {
        return JsonUtils.getJSONArray(jSONObject, s, JSONArray());
    }

    /**
     * Here the tag goes first and the message plus number second: "count=" with 5 gives "count=5".
     */
    fun logWithPrefixAndNumber(number: Int, message: String?, tag: String) {
        zzea.zzf(tag, message!! + number)
    }
    /**
     * Stores a Long and replaces any existing value under key.
     */
    fun putCurrentTime(bundle: Bundle, key: String) {
        bundle.putLong(key, zzv.zzD().currentTimeMillis())
    }

    /**
     * Set semantics mean a repeated b() value is kept only once.
     */
    fun addIdentifier(item: ac, set: MutableSet<Any?>) {
        set.add(item.b())
    }

    /**
     * The tag goes first. message must be non-null, and a null text appends "null".
     */
    fun logToSink(message: String?, text: String?, logger: o, tag: String) {
        logger.a(tag, message!! + text)
    }

    fun logWithTag(message: String?, error: String, tag: String) {
        o0.a(tag, message!! + error)
    }

    fun logInfo(message: String?, errorMessage: String?, detail: String?, tag: String) {
        Logger.i(tag, message!! + errorMessage + detail)
    }
