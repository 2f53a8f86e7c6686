/*
 * Stand-in for the Baidu location SDK (not served here): one position as LocationClient hands it
 * on, with the place its reverse geocoding found (city, district codes, address).
 */
package com.baidu.location;

public class BDLocation {
    private final double latitude;
    private final double longitude;
    private final float radius;
    private final float speed;
    private final Address address;
    private final String city;
    private final String adCode;
    private final String cityCode;

    BDLocation(android.location.Location fix, String address, String city, String adCode, String cityCode) {
        latitude = fix.getLatitude();
        longitude = fix.getLongitude();
        radius = fix.getAccuracy();
        speed = fix.getSpeed() * 3.6f; // Baidu gives km/h, Android m/s
        this.address = new Address(address);
        this.city = city;
        this.adCode = adCode;
        this.cityCode = cityCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public float getSpeed() {
        return speed;
    }

    public Address getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getCityCode() {
        return cityCode;
    }
}
