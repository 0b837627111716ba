package androidx.appcompat.app;

/** Short name of the library's AppCompatActivity, as the code extends it: a base that hands on to it. */
public class o_2 extends AppCompatActivity {
    public o_2() {
        super();
    }

    public o_2(int contentLayoutId) {
        super(contentLayoutId);
    }
}
