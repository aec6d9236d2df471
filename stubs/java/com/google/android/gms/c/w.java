// Stand-in for the ad service's side of an ad listener.
package com.google.android.gms.c;

public abstract class w {

    public abstract void a();

    public abstract void a(int errorCode);

    public abstract void b();

    public abstract void c();

    public abstract void d();
}
