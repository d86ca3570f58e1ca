package com.dratelin.homelocation

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzt
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.zzan
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.lang.reflect.Proxy

/**
 * Stand-in for Google Maps, an outside renderer that can't be had under Robolectric: the map
 * fragment draws nothing and hands the app, once it asks, a GoogleMap whose (in-memory) delegate
 * keeps the markers the app adds with their positions and titles, and the long-press listener the
 * app sets. Registered with @Config(shadows) by the tests that open a map.
 */
@Implements(SupportMapFragment::class)
class ShadowSupportMapFragment {

    /** The map this map fragment hands out. */
    var map: MapStandIn? = null

    /**
     * This returns an empty FrameLayout, unlike SupportMapFragment, whose view holds a MapView
     * that draws the map.
     */
    @Implementation
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View = FrameLayout(inflater.context)

    /**
     * As the real map, answers on the main thread once the map is ready: that is at once here, so
     * the answer goes ahead of the app's own answers from the network, which are asynchronous
     * messages too (a plain one would wait behind the next frame).
     */
    @Implementation
    fun getMapAsync(callback: OnMapReadyCallback) {
        val map = map ?: MapStandIn().also { map = it }
        Handler.createAsync(Looper.getMainLooper()).post { callback.onMapReady(map.map) }
    }
}

/** One map: what the app drew on it, and a long press a user makes. */
class MapStandIn {

    /** A marker as the map shows it. */
    inner class Pin(var position: LatLng, var title: String?) {
        val delegate: zzt = proxy(zzt::class.java) { name, args ->
            when (name) {
                "getPosition" -> position
                "setPosition" -> { position = args[0] as LatLng; null }
                "getTitle" -> title
                "setTitle" -> { title = args[0] as String?; null }
                "remove" -> { pins.remove(this); null }
                "zzj" -> if (args.isEmpty()) System.identityHashCode(this) else args[0] === delegateRef
                else -> null
            }
        }
        private val delegateRef get() = delegate

        /** The marker as the app's callbacks receive it, e.g. after the user dragged it. */
        fun marker() = Marker(delegate)
    }

    val pins = mutableListOf<Pin>()
    private var longClick: zzan? = null

    /**
     * Delegate calls not matched below do nothing and return null, false or zero, unlike
     * GoogleMap's own delegate. Only markers, clear and the long-press listener are kept.
     */
    val map = GoogleMap(proxy(IGoogleMapDelegate::class.java) { name, args ->
        when (name) {
            "addMarker" -> (args[0] as MarkerOptions).let { Pin(it.position, it.title).also { pin -> pins.add(pin) }.delegate }
            "clear" -> { pins.clear(); null }
            "setOnMapLongClickListener" -> { longClick = args[0] as zzan?; null }
            else -> null
        }
    })

    /** A long press on the map at [at]. */
    fun longPress(at: LatLng) = longClick!!.onMapLongClick(at)

    init {
        CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate::class.java) { _, args -> ObjectWrapper.wrap(args.toList()) })
    }

    companion object {
        /** An interface answered by [answer] (by method name), with the default value of the return type where it gives null. */
        private fun <T> proxy(type: Class<T>, answer: (String, Array<Any?>) -> Any?): T {
            @Suppress("UNCHECKED_CAST")
            return Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { self, method, args ->
                val given = args ?: emptyArray()
                when (method.name) {
                    "hashCode" -> System.identityHashCode(self)
                    "equals" -> self === given[0]
                    "toString" -> "stand-in ${type.simpleName}"
                    else -> answer(method.name, given) ?: when (method.returnType) {
                        java.lang.Boolean.TYPE -> false
                        Integer.TYPE -> 0
                        java.lang.Float.TYPE -> 0f
                        java.lang.Double.TYPE -> 0.0
                        java.lang.Long.TYPE -> 0L
                        else -> null
                    }
                }
            } as T
        }
    }
}
