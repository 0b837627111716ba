/*
 * Static helpers that mostly build strings by appending pieces in order, along with small integer
 * sums, Retrofit service creation, ASN.1 and collection utilities. The methods that take a
 * StringBuilder write into the caller's builder and return its whole text, so earlier content in
 * that builder is kept and the additions stay in it.
 */
package unnamed;

import app.support.AppUtilsKt;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Sequence;

import retrofit2.Retrofit;

public abstract class TextHelpers {
    public static String joinThree(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    /**
     * Passes only for null; any non-null argument throws ClassCastException.
     */
    public static void requireNull(Object obj) {
        if (obj != null) throw new ClassCastException();
    }

    /**
     * Only l1 is transformed before adding; the other three lengths are added as given.
     */
    public static int sumEncodedSizes(int l1, int valueLength, int prefixLength, int l2) {
        return androidx.datastore.preferences.protobuf.r_2.D(l1) + valueLength + prefixLength + l2;
    }

    /**
     * The division runs before size is added and truncates: scale 5, sizeAB 3, sizeB 2 gives 15 /
     * 2 = 7, plus size 10 gives 17. sizeB 0 throws ArithmeticException.
     */
    public static int scaleOffset(int scale, int sizeAB, int sizeB, int size) {
        return (scale * sizeAB / sizeB) + size;
    }

    /**
     * Checks the Retrofit instance using scopeProp as the parameter name, creates the service for
     * clazz, and checks the result using msg as the expression text.
     */
    public static Object requireService(Retrofit vm, String scopeProp, Class clazz, String msg) {
        AppUtilsKt.checkNotNullParameter(vm, scopeProp);
        Object service = vm.create(clazz);
        AppUtilsKt.checkNotNullExpressionValue(service, msg);
        return service;
    }

    /**
     * capacity only presizes the builder; the output is first followed by number in decimal.
     */
    public static String buildWithCapacity(int capacity, String first, int number) {
        return new StringBuilder(capacity).append(first).append(number).toString();
    }

    public static String appendScrollState(RecyclerView view, StringBuilder sb) {
        sb.append(view.getScrollState());
        return sb.toString();
    }

    public static String concatIntMixed(String p, int a, String s, int c) {
        return new StringBuilder(p).append(a).append(s).append(c).toString();
    }

    public static String concatLong(String p, long l) {
        return new StringBuilder(p).append(l).toString();
    }

    public static String concatFragment(String p, androidx.fragment.app.Fragment fragment, String s) {
        return new StringBuilder(p).append(fragment).append(s).toString();
    }

    public static String concatClass(String p, Class clazz, String s) {
        return new StringBuilder(p).append(clazz).append(s).toString();
    }

    public static String concat(String fmt, String a) {
        return new StringBuilder(fmt).append(a).toString();
    }

    /**
     * Plain concatenation, in which a null argument appears as the text "null".
     */
    public static String concat3(String param, String fmt, String a) {
        return param + fmt + a;
    }

    public static String appendLong(StringBuilder sb, long l, String s) {
        sb.append(l);
        sb.append(s);
        return sb.toString();
    }

    public static String appendTwo(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static String appendList(StringBuilder sb, List list, String s) {
        sb.append(list);
        sb.append(s);
        return sb.toString();
    }

    public static String appendBoolean(StringBuilder sb, boolean b, String s) {
        sb.append(b);
        sb.append(s);
        return sb.toString();
    }

    public static String appendSequenceSize(ASN1Sequence seq, StringBuilder sb) {
        sb.append(seq.size());
        return sb.toString();
    }

    public static StringBuilder newBuilder(String s) {
        return new StringBuilder().append(s);
    }

    public static StringBuilder newBuilderWith(String p, int a, String s) {
        return new StringBuilder(p).append(a).append(s);
    }

    public static StringBuilder newBuilderPair(String p, String a) {
        return new StringBuilder().append(p).append(a);
    }

    /**
     * Stores list under the boxed key and returns a separate new list holding only value; the
     * stored list is not the returned one.
     */
    public static ArrayList putAndCreateList(int key, HashMap map, ArrayList list, int capacity, String value) {
        map.put(key, list);
        ArrayList arrayList = new ArrayList(capacity);
        arrayList.add(value);
        return arrayList;
    }

    /**
     * intern returns a shared instance for equal identifiers, so repeated calls with the same text
     * give the same object.
     */
    public static ASN1ObjectIdentifier toOid(String s) {
        return new ASN1ObjectIdentifier(s).intern();
    }

    public static void addToVector(int capacity, ASN1Encodable coord) {
        new ASN1EncodableVector(capacity).add(coord);
    }

    /**
     * Writes the fully qualified class name and then s into the caller's builder; nothing is
     * returned.
     */
    public static void appendClassName(Class clazz, StringBuilder sb, String s) {
        sb.append(clazz.getName());
        sb.append(s);
    }

    /**
     * Always throws ClassCastException, whatever obj is.
     */
    public static void throwCastError(Object obj) {
        throw new ClassCastException();
    }

    /**
     * A HashSet ignores duplicates, so the set grows by fewer than four when arguments repeat or
     * are already present.
     */
    public static void addAll4(HashSet hashSet, String p1, String p2, String p3, String p4) {
        hashSet.add(p1);
        hashSet.add(p2);
        hashSet.add(p3);
        hashSet.add(p4);
    }

    /**
     * int addition wraps on overflow, so Integer.MAX_VALUE plus 1 plus 0 plus 0 gives
     * Integer.MIN_VALUE.
     */
    public static int sum4(int p1, int p2, int p3, int p4) {
        return p1 + p2 + p3 + p4;
    }

    public static String concat2(String fmt, String a) {
        return fmt + a;
    }
}
