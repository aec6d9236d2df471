package com.google.android.gms.c;

import com.google.android.gms.ads.a_2;

public final class m extends w {

    private final a_2 a;

    public m(a_2 listener) {
        this.a = listener;
    }

    @Override
    public void a() {
        this.a.c();
    }

    @Override
    public void a(int i) {
        this.a.a(i);
    }

    @Override
    public void b() {
        this.a.d();
    }

    @Override
    public void c() {
        this.a.a();
    }

    @Override
    public void d() {
        this.a.b();
    }
}
