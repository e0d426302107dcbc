/*
 * Holds the custom C2D_MESSAGE permission's full name as a string constant.
 */
package com.tech.donnebriyani.deliveryboy;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.tech.donnebriyani.deliveryboy.permission.C2D_MESSAGE";
  }
}
