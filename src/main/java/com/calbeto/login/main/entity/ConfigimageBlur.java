/*
 * Holds blur settings (a flag, a radius and a sampling value) as strings with no defaults or
 * checks. Callers must parse radius and sampling and handle a null is_blur themselves.
 */
package com.calbeto.login.main.entity;

public class ConfigimageBlur{
  public String is_blur;
  public String radius;
  public String sampling;

    public String getIs_blur() {
        return is_blur;
    }

    public String getRadius() {
        return radius;
    }

    public String getSampling() {
        return sampling;
    }

    public void setIs_blur(String is_blur) {
        this.is_blur = is_blur;
    }

    public void setRadius(String radius) {
        this.radius = radius;
    }

    public void setSampling(String sampling) {
        this.sampling = sampling;
    }
}
