/*
 * Gathers stateless static helpers that build strings from prefixes, values and suffixes, send
 * them to logs or a report sink, hand single array, string or list elements to a caller-supplied
 * function, and compute small arithmetic and hash mixes. Nothing is stored between calls, so the
 * methods can run in any order. The variants that take a StringBuilder append to the caller's
 * builder and then read it back, so the builder is changed and the returned text includes anything
 * it already held. Several methods pass their arguments straight to other classes and return that
 * result unchanged.
 */
package app.util;

import app.core.service.report.NumberFormatter;
import app.core.service.report.ReportSink;
import app.runtime.loader.helper.ClassLoaderHelper;
import app.platform.system.pkg.PackageHelper;

import OooO0oO.o00O;
import OooO0oO.o00O0O0;
import OooO0oO.o00O0O00;
import OooO0oO.o00O0OO;
import OooO0oO.o00OO;
import OooO0oO.o00OO000;
import OooO0oO.o00OOO00;
import OooO0oO.o00oOO.OooOo00;
import OooO0oO.oo0o0O0;

import shared.base.reflect.result.ReflectionResult;
import shared.base.reflect.builder.ReflectionBuilder;
import shared.base.format.ByteFormatter;

import android.graphics.Canvas;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobads.sdk.internal.c;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzbae;
import com.kongzue.dialogx.util.TextInfo;
import com.kwad.sdk.n.h;
import com.tencent.mm.opensdk.utils.Log;
import com.umeng.commonsdk.debug.UMLogUtils;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.InlineMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Small static helpers for building strings, logging and boxing values.
 */
public class AppUtils {
    /**
     * Chains three calls: look up by name on the result of c.a(), then call a() on what comes
     * back, and return that final value as it is.
     */
    public static Object resolveService(String name) {
        return c.a().a(name).a();
    }

    /**
     * The angle t is in radians. For example t = π/2, amplitude 2 and offset 1 give 2·1 + 1 = 3;
     * results stay within offset ± |amplitude|.
     */
    public static double sineWave(double t, double amplitude, double offset) {
        return amplitude * Math.sin(t) + offset;
    }

    /**
     * A linear map in which range acts as a multiplier, not a width: x = 5, min = 2, range = 0.5,
     * start = 10 gives (5 − 2)·0.5 + 10 = 11.5.
     */
    public static float scaleAndOffset(float x, float min, float range, float start) {
        return (x - min) * range + start;
    }

    /**
     * Reads an int from base with Oooo00O, adds offset, and returns whatever Oooo0o0 yields for
     * out and that sum.
     */
    public static int offsetIndex(OooOo00 base, int offset, OooOo00 out) {
        return OooOo00.Oooo0o0(out, OooOo00.Oooo00O(base) + offset);
    }

    /**
     * Only attaches the animation to the view and returns a new Handler. The no-argument Handler
     * binds to the calling thread's Looper, so this must run on a thread that has one, such as the
     * main thread.
     */
    public static Handler startRotation(ImageView imageView, RotateAnimation animation) {
        imageView.setAnimation(animation);
        return new Handler();
    }

    /**
     * The binder is read before recycle() because recycling returns the parcel to the pool.
     * Callers must not touch the parcel after this call.
     */
    public static IObjectWrapper readWrapper(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    /**
     * The message and cause go only to zzbae.zzc; the returned RemoteException carries neither,
     * and the caller is expected to throw it.
     */
    public static RemoteException toRemoteException(String message, Throwable cause) {
        zzbae.zzc(message, cause);
        return new RemoteException();
    }

    public static TextInfo boldText(boolean enabled) {
        return new TextInfo().setBold(enabled);
    }

    /**
     * The index must be in [0, length), otherwise charAt throws; the char is boxed to a Character
     * before invoke.
     */
    public static Object invokeCharAt(CharSequence value, int index, Function1 invoker) {
        return invoker.invoke(value.charAt(index));
    }

    /**
     * The index is size + offset, so offset −1 picks the last element and −size the first; any
     * offset outside [−size, −1] makes get throw.
     */
    public static Object getFromEnd(List items, int offset) {
        return items.get(items.size() + offset);
    }

    /**
     * Fetches the element with o00O0O0.Oooo0o0, wraps it with o00O0O00.OooO0O0 and gives that
     * object to the invoker. The int, long and short variants below follow the same three steps
     * with their own classes.
     */
    public static Object invokeByteAt(byte[] data, int index, Function1 invoker) {
        return invoker.invoke(o00O0O00.OooO0O0(o00O0O0.Oooo0o0(data, index)));
    }

    public static Object invokeIntAt(int[] data, int index, Function1 invoker) {
        return invoker.invoke(oo0o0O0.OooO0O0(o00O0OO.Oooo0o0(data, index)));
    }

    public static Object invokeLongAt(long[] data, int index, Function1 invoker) {
        return invoker.invoke(o00O.OooO0O0(o00OO000.Oooo0o0(data, index)));
    }

    /**
     * Float arithmetic: base 4, ratio 3, scale 2 and offset 10 give 10 − 12/2 = 4; a scale of 0
     * yields an infinite or NaN result instead of an exception.
     */
    public static float subtractRatio(float base, float ratio, float scale, float offset) {
        return offset - (base * ratio) / scale;
    }

    public static Object invokeShortAt(short[] data, int index, Function1 invoker) {
        return invoker.invoke(o00OO.OooO0O0(o00OOO00.Oooo0o0(data, index)));
    }

    /**
     * The capacity only presizes the builder and does not limit the output length, but a negative
     * value throws NegativeArraySizeException.
     */
    public static String concatWithInt(int initialCapacity, String prefix, int value) {
        return new StringBuilder(initialCapacity).append(prefix).append(value).toString();
    }

    public static String concatThreeSized(int initialCapacity, String a, String b, String c) {
        return new StringBuilder(initialCapacity).append(a).append(b).append(c).toString();
    }

    public static String concatMixed(int initialCapacity, String a, int b, String c, int d) {
        return new StringBuilder(initialCapacity).append(a).append(b).append(c).append(d).toString();
    }

    /**
     * Integer.toHexString gives lowercase digits with no prefix and treats negatives as unsigned,
     * so −1 appends "ffffffff".
     */
    public static String appendHex(int value, StringBuilder builder) {
        builder.append(Integer.toHexString(value));
        return builder.toString();
    }

    /**
     * Both arguments are checked for null, with the given names used in the failure message; the
     * invoker is never called, and only the length is returned.
     */
    public static int checkedLength(CharSequence value, String valueName, Function1 invoker, String invokerName) {
        Intrinsics.checkNotNullParameter(value, valueName);
        Intrinsics.checkNotNullParameter(invoker, invokerName);
        return value.length();
    }

    public static String appendSimpleName(Class<?> type, StringBuilder builder, String suffix) {
        builder.append(type.getSimpleName());
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder builder) {
        // Each part goes through string concatenation, so a missing adapter or layout manager
        // shows up as "null" instead of throwing.
        builder.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return builder.toString();
    }

    /**
     * With +, a null prefix or value is rendered as "null". The new StringBuilder(prefix) forms
     * below instead throw NullPointerException when prefix is null.
     */
    public static String concatStringInt(String prefix, int value) {
        return prefix + value;
    }

    public static String joinIntBetween(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String concatStringLong(String prefix, long value) {
        return prefix + value;
    }

    public static String sandwichInt(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String appendString(String prefix, String value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concatFile(String prefix, File file, String suffix) {
        return new StringBuilder(prefix).append(file).append(suffix).toString();
    }

    public static String concat(String prefix, String value) {
        return prefix + value;
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    public static String appendWithSuffix(StringBuilder builder, ByteFormatter value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static int lengthPlus(String value, int offset) {
        // A String argument resolves to String.valueOf(Object), so a null value counts as "null":
        // null with offset 2 returns 4 + 2 = 6.
        return String.valueOf(value).length() + offset;
    }

    public static String appendUrl(String url, StringBuilder builder) {
        // Appends the result of makeUrl from the imported log utility, then returns the builder's
        // whole content.
        builder.append(UMLogUtils.makeUrl(url));
        return builder.toString();
    }

    /**
     * This and the following append helpers write both parts into the caller's builder and return
     * its full text, including anything appended earlier.
     */
    public static String appendIntChar(StringBuilder builder, int value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendIntString(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendStringChar(StringBuilder builder, String value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendStringTwoChars(StringBuilder builder, String value, char first, char second) {
        builder.append(value);
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String appendListChar(StringBuilder builder, List<?> items, char suffix) {
        builder.append(items);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendTwoStrings(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    public static String appendMapChar(StringBuilder builder, Map<?, ?> values, char suffix) {
        builder.append(values);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendObjChar(StringBuilder builder, ReflectionBuilder value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static int hashMix(String value, int multiplier, int modulo) {
        // Int arithmetic wraps on overflow. "a" has hashCode 97, so multiplier 31 and modulo 17
        // give (97 + 31)·17 = 2176; despite its name, modulo is a multiplier, not a remainder.
        return (value.hashCode() + multiplier) * modulo;
    }

    public static String concatObj(ReflectionBuilder value, String suffix) {
        return value + suffix;
    }

    public static String appendBoolChar(StringBuilder builder, boolean value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * append(char) adds the character itself, not its numeric code.
     */
    public static StringBuilder newBuilderChar(char value) {
        StringBuilder builder = new StringBuilder();
        builder.append(value);
        return builder;
    }

    public static StringBuilder newBuilderFour(int initialCapacity, String a, String b, String c, String d) {
        return new StringBuilder(initialCapacity).append(a).append(b).append(c).append(d);
    }

    public static StringBuilder newBuilderIntBetween(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static StringBuilder newBuilderLongBetween(String prefix, long value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder newBuilderTwo(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    public static StringBuilder newBuilderFromThree(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    public static StringBuilder newBuilderThree(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    public static ArrayList putNewList(LinkedHashMap map, Object key) {
        // Any list already stored under the key is replaced and no longer reachable through the
        // map. A LinkedHashMap keeps the key at its first insertion position when replaced.
        ArrayList items = new ArrayList<>();
        map.put(key, items);
        return items;
    }

    public static ArrayList putNewListInMap(Map map, Object key) {
        ArrayList items = new ArrayList<>();
        map.put(key, items);
        return items;
    }

    public static HashMap singletonMap(String key, String value) {
        // Returns an ordinary mutable HashMap that the caller may keep filling.
        HashMap map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    public static int optIntOrParse(String fallback, JSONObject json, String name) {
        // The fallback is parsed before the lookup even when the key exists, so a null or
        // non-numeric fallback throws NumberFormatException on every call. optInt returns the
        // fallback only when the name is missing or cannot be read as an int.
        return json.optInt(name, new Integer(fallback).intValue());
    }

    public static Iterator checkedIterator(Iterable<?> iterable, String label, Function1 invoker, String invokerName) {
        Intrinsics.checkNotNullParameter(iterable, label);
        Intrinsics.checkNotNullParameter(invoker, invokerName);
        return iterable.iterator();
    }

    public static KotlinNothingValueException newInitialized() {
        // Runs the static call first, then returns a fresh exception for the caller to throw.
        OooO0oo.OooO0O0.o0OOooO0.OooOo00.o0000Oo0();
        return new KotlinNothingValueException();
    }

    public static Iterator checkedIteratorFrom(Sequence iterable, String label, Function1 invoker, String invokerName) {
        Intrinsics.checkNotNullParameter(iterable, label);
        Intrinsics.checkNotNullParameter(invoker, invokerName);
        return iterable.iterator();
    }

    public static ReflectionResult buildFor(Class<?> type) {
        return new ReflectionBuilder.Builder(type).build();
    }

    public static void restoreCanvas(int index, Canvas canvas, int savedState, int newIndex) {
        // restoreToCount pops every save above savedState, so savedState should be a count
        // returned by canvas.save(); the InlineMarker calls around it do not change the canvas.
        InlineMarker.finallyStart(index);
        canvas.restoreToCount(savedState);
        InlineMarker.finallyEnd(newIndex);
    }

    public static StringBuilder newBuilder(String value) {
        return new StringBuilder().append(value);
    }

    public static void logError(Exception exception, StringBuilder builder, String tag) {
        // A null exception message is appended as "null", and the log line is whatever the builder
        // held plus that message.
        builder.append(exception.getMessage());
        Log.e(tag, builder.toString());
    }

    public static void logException(String message, Exception exception, String tag) {
        // Concatenation uses the exception's toString, which is its class and message; no stack
        // trace is logged.
        android.util.Log.e(tag, message + exception);
    }

    public static void logDebug(String prefix, String value, String tag) {
        com.kwad.sdk.core.e.c.d(tag, new StringBuilder(prefix).append(value).toString());
    }

    public static int hashMethod(Method method, int multiplier, int modulo) {
        // Same wrap-around mix as hashMix, applied to the method's hashCode.
        return (method.hashCode() + multiplier) * modulo;
    }

    public static void appendThree(StringBuilder builder, String a, String b, String c) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
    }

    public static void appendMixed(StringBuilder builder, String a, char b, String c) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
    }

    public static void logThrowable(String message, Throwable throwable, String tag) {
        android.util.Log.e(tag, message + throwable);
    }

    public static int hashList(List<?> items, int multiplier, int modulo) {
        // A list's hashCode depends on its elements, so the result changes whenever the list's
        // contents change.
        return (items.hashCode() + multiplier) * modulo;
    }

    public static boolean fileExists(String path) {
        return new File(path).exists();
    }

    public static StackTraceElement[] currentStackTrace() {
        // The trace is taken at this call, so its first element is currentStackTrace itself and
        // the caller appears second.
        return new Throwable().getStackTrace();
    }

    public static void reportToSink(int index, StringBuilder builder, ReportSink sink, int code) {
        // The formatted index stays appended in the caller's builder after the report is sent
        // under code.
        builder.append(NumberFormatter.format(index));
        sink.report(code, builder.toString());
    }

    public static boolean logAndCheck(int value, StringBuilder builder, String tag, int code) {
        // Logs the hex text, then returns h.eu(code); the logged value has no part in the returned
        // result.
        builder.append(Integer.toHexString(value));
        com.kwad.sdk.core.e.c.d(tag, builder.toString());
        return h.eu(code);
    }

    public static boolean isCurrentLoaderClass(String value) {
        // Throws NullPointerException when value is null, since equals is called on it.
        return value.equals(ClassLoaderHelper.Companion.nameOf(ClassLoaderHelper.current()));
    }

    public static boolean isOwnPackage(String value) {
        // Compares value against the package name obtained from PackageHelper.instance(); a null
        // value throws.
        return value.equals(PackageHelper.Companion.packageNameOf(PackageHelper.instance()));
    }

    public static void logBoolean(String prefix, boolean value, String tag) {
        com.kwad.sdk.core.e.c.d(tag, new StringBuilder(prefix).append(value).toString());
    }

    public static int offsetValue(oo0o0O0 holder, int offset) {
        // Adds offset to holder.Oooooo0() and returns what oo0o0O0.OooO0oo yields for the sum.
        return oo0o0O0.OooO0oo(offset + holder.Oooooo0());
    }

    public static void configureAnimation(RotateAnimation animation, long duration, int repeatCount, boolean fillAfter) {
        // The linear interpolator keeps the speed constant. Duration is in milliseconds per cycle,
        // and Animation.INFINITE as repeatCount spins endlessly. Configure the animation here
        // before startRotation attaches it.
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(duration);
        animation.setRepeatCount(repeatCount);
        animation.setFillAfter(fillAfter);
    }
}
