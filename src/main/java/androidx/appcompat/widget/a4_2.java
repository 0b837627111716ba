package androidx.appcompat.widget;

/** Short name of the library's Toolbar.OnMenuItemClickListener, as the code implements it. */
public interface a4_2 extends Toolbar.OnMenuItemClickListener {
}
