/*
 * Client-side binder proxy for a fixed interface descriptor. D creates a request parcel headed by
 * that descriptor; the caller writes its arguments into it and passes it to E, which runs
 * transaction 1 synchronously and returns the reply.
 */
package com.google.android.a;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class a_2 implements IInterface {

  protected a_2(IBinder remote) {
    a = remote;
    b = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";
  }

  @Override
  public final IBinder asBinder() {
    return a;
  }

  protected final Parcel D() {
    Parcel obtain = Parcel.obtain();
    obtain.writeInterfaceToken(b);
    return obtain;
  }

  /**
   * The request parcel is recycled in every case, so it must not be reused. The returned reply
   * belongs to the caller and is recycled here only when a RuntimeException is rethrown.
   */
  protected final Parcel E(Parcel parcel) throws RemoteException {
    Parcel obtain = Parcel.obtain();
    try {
      a.transact(1, parcel, obtain, 0);
      obtain.readException();
      return obtain;
    } catch (RuntimeException e) {
      obtain.recycle();
      throw e;
    } finally {
      parcel.recycle();
    }
  }

  private final IBinder a;
  private final String b;
}
