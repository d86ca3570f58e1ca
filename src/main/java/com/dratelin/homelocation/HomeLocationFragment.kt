/*
 * Loads coordinates from the view model, draws them as one draggable marker on an asynchronously
 * created map, and lets the user move or place that marker and save it. onViewCreated wires the
 * views, the save button, the map request and the coordinates request, and each request's LiveData
 * results are split into Loading, Success and Error handlers. Because the map can arrive after the
 * data, addMarker parks the data until onMapReady replays it. The marker field is the state that
 * connects these paths: addMarker, a map long-click and a finished drag write it, and the save
 * button reads it.
 */
package com.dratelin.homelocation

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Toast

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer

import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.models.homelocation.w3w.W3WResponse
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.snackbar.Snackbar

import javax.inject.Inject

@Screen("Home Location")
class HomeLocationFragment : BaseFragment(), OnMapReadyCallback, GoogleMap.OnMarkerDragListener {

    override val layoutId: Int = R.layout.fragment_home_location

    private var progressBar: ProgressBar? = null
    private var buttonSave: Button? = null
    private var progressBarSave: ProgressBar? = null
    private var googleMap: GoogleMap? = null
    private var marker: Marker? = null
    private var coordinatorLayoutRoot: CoordinatorLayout? = null
    /**
     * Becomes true only when the coordinates load reports Loading with show false, so a long-click
     * cannot place a marker while the fetch is still running.
     */
    private var canAddMarker = false
    /** Location that arrived before the map was ready, drawn once the map is ready. */
    private var pendingMarkerData: W3WResponse? = null
    /**
     * Kept apart from pendingMarkerData because that data can be null, and a null result must
     * still be replayed and drawn at the default coordinates.
     */
    private var hasPendingMarker = false

    @Inject
    lateinit var viewModel: HomeLocationViewModel

    /**
     * findViews must run before initListeners and getCoordinates, because both read the view
     * fields that it fills.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        initListeners()
        initMap()
        getCoordinates()
    }

    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_home_location)
        buttonSave = view?.findViewById(R.id.button_fragment_home_location_save)
        progressBarSave = view?.findViewById(R.id.progress_bar_fragment_home_location_save)
        coordinatorLayoutRoot = view?.findViewById(R.id.coordinator_layout_fragment_home_location_root)
    }

    private fun initListeners() {
        // Each click starts a new save with the current marker, which may be null, and observes
        // its result with this fragment as the lifecycle owner.
        buttonSave?.setOnClickListener {
            viewModel.saveCoordinates(marker).observe(this, Observer {
                handleSaveResource(it)
            })
        }
    }

    private fun handleSaveResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> {
                handleSaveLoadingResource(resource)
            }

            is Resource.Success<*> -> {
                // Unchecked cast: the save result's data is assumed to be a W3WResponse.
                handleSaveSuccessResource(resource as Resource.Success<W3WResponse>)
            }

            is Resource.Error -> {
                handleSaveErrorResource(resource)
            }
        }
    }

    private fun handleSaveErrorResource(resource: Resource.Error) {
        // The button is enabled again so that the user can retry, and the Snackbar action replays
        // the same click with whatever marker exists then.
        buttonSave?.isEnabled = true
        Snackbar.make(coordinatorLayoutRoot!!, resource.error.resourceMessage, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.button_view_error_retry) {
                buttonSave?.callOnClick()
            }
            .show()
    }

    private fun handleSaveSuccessResource(resource: Resource.Success<W3WResponse>) {
        Toast.makeText(context, R.string.message_home_location_fragment_success_add_location, Toast.LENGTH_LONG).show()
        addMarker(resource.data)
    }

    private fun handleSaveLoadingResource(resource: Resource.Loading) {
        // While saving, the button's text is cleared and the button is disabled so the progress
        // bar can show instead. When saving ends, only the text is restored, and the error path is
        // what enables the button again.
        if (resource.show) {
            progressBarSave?.visibility = View.VISIBLE
            buttonSave?.text = null
            buttonSave?.isEnabled = false
        } else {
            progressBarSave?.visibility = View.GONE
            buttonSave?.setText(R.string.button_home_location_save)
        }
    }

    private fun initMap() {
        val mapFragment = childFragmentManager.findFragmentById(
            R.id.fragment_home_location_map
        ) as SupportMapFragment
        // onMapReady is called later, and this can happen before or after the coordinates arrive.
        mapFragment.getMapAsync(this)
    }

    private fun getCoordinates() {
        viewModel.getCoordinates().observe(this, Observer {
            handleResource(it)
        })
    }

    private fun handleResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> {
                handleLoadingResource(resource)
            }

            is Resource.Success<*> -> {
                handleSuccessResource(resource as Resource.Success<W3WResponse>)
            }
            
            is Resource.Error -> {
                handleErrorResource(resource)
            }
        }
    }

    private fun handleErrorResource(resource: Resource.Error) {
        val networkError = resource.error
        // A business error with the no-data code shows a toast with no retry action, and the user
        // can then place a marker with a long press.
        if (networkError is NetworkException.Business &&
            networkError.code == NO_DATA_FOUND_ERROR_CODE
        ) {
            Toast.makeText(requireContext(), getString(R.string.toast_w3w_not_found), Toast.LENGTH_LONG)
                .show()
            return
        }

        Snackbar.make(coordinatorLayoutRoot!!, resource.error.resourceMessage, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.button_view_error_retry) {
                getCoordinates()
            }
            .show()
    }

    private fun handleSuccessResource(resource: Resource.Success<W3WResponse>) {
        addMarker(resource.data)
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
        } else {
            progressBar?.visibility = View.GONE
            canAddMarker = true
        }
    }

    /**
     * If the map is not ready yet, the data is stored and the method returns. Otherwise, null data
     * or null coordinates fall back to 0.0, so a null response gives a marker at (0.0, 0.0) with
     * no title.
     */
    private fun addMarker(data: W3WResponse?) {
        if (googleMap == null) {
            pendingMarkerData = data
            hasPendingMarker = true
            return
        }
        hasPendingMarker = false
        pendingMarkerData = null
        // Clearing the map first keeps at most one marker on it.
        googleMap?.clear()
        val words = data?.words
        val latLng = LatLng(
            data?.coordinates?.lat ?: DEFAULT_COORDINATE,
            data?.coordinates?.lng ?: DEFAULT_COORDINATE
        )
        // The map is ready at this point, so the marker is drawn.
        marker = googleMap?.addMarker(
            MarkerOptions()
                .position(latLng)
                .title(words)
                .draggable(true)
        )
        googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, MARKER_ZOOM))
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        val mapStyle = MapStyleOptions.loadRawResourceStyle(
            context, R.raw.map_style
        )
        googleMap.setMapStyle(mapStyle)
        googleMap.setOnMarkerDragListener(this)
        googleMap.setOnMapLongClickListener {
            // A long press only places a marker once loading has finished and while there is no
            // marker, so an existing marker can only be moved by dragging.
            if (canAddMarker && marker == null) {
                googleMap.clear()
                marker = googleMap.addMarker(
                    MarkerOptions()
                        .position(it)
                        .draggable(true)
                )
                buttonSave?.isEnabled = true
            }
        }
        // Draws data that arrived before the map existed, and addMarker then resets the pending
        // flags.
        if (hasPendingMarker) {
            addMarker(pendingMarkerData)
        }
    }

    override fun onMarkerDragEnd(marker: Marker) {
        // Stores the dragged marker, so the next save sends its new position.
        this.marker = marker
    }

    override fun onMarkerDragStart(marker: Marker) {
        // The save button becomes enabled as soon as a drag starts, even if the marker ends up
        // where it began.
        buttonSave?.isEnabled = true
    }

    override fun onMarkerDrag(marker: Marker) {
    }

    private companion object {
        private const val MARKER_ZOOM = 12f
        private const val NO_DATA_FOUND_ERROR_CODE = 1002
        private const val DEFAULT_COORDINATE = 0.0
    }
}
