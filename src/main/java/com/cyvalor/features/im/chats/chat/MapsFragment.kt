/*
 * Shows a given Location as a marker on a map in a full-screen dialog. Once the view exists, the
 * fragment waits for the embedded SupportMapFragment to deliver its GoogleMap asynchronously.
 * bindMap then places the marker, zooms to it and wires the layers button. That button opens a
 * popup that switches the map type or passes the coordinates to another app through a geo: URI.
 */
package com.cyvalor.features.im.chats.chat

import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu

import androidx.fragment.app.DialogFragment

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.cyvalor.R
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.databinding.FragmentMapsBinding

class MapsFragment(val location: Location) : DialogFragment() {

    private val binding by viewBinding(FragmentMapsBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run here, before the dialog is created, for the full-screen theme to
        // apply.
        setStyle(STYLE_NORMAL, R.style.Theme_App_Dialog_FullScreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_maps, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the layout has no map fragment under this id, the cast yields null, the map is never
        // bound and the layers button gets no listener.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?

        binding.buttonClose.setOnClickListener { onCloseButtonClick(it) }

        mapFragment?.getMapAsync { map ->
            bindMap(binding, map)
        }
    }

    private fun bindMap(binding: FragmentMapsBinding, map: GoogleMap) {
        val cords = LatLng(location.latitude, location.longitude)

        EventsProducer.d(TAG, "show at cords $cords")

        map.addMarker(MarkerOptions().position(cords).title("Marker"))
        // The camera jumps without animation, centred on the marker at zoom level 16.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(cords, 16F))

        // The listener is attached only after the map is ready, because the menu actions need the
        // GoogleMap instance; taps before then do nothing.
        binding.buttonLayers.setOnClickListener { onLayersButtonClick(map, cords, it) }
    }

    private fun onLayersButtonClick(map: GoogleMap, cords: LatLng, anchor: View) {
        // Item ids not matched below are ignored.
        prepareLayerActions(anchor) { menu ->
            when (menu.itemId) {
                R.id.layer_default -> {
                    map.mapType = GoogleMap.MAP_TYPE_NORMAL
                }
                R.id.layer_satellite -> {
                    map.mapType = GoogleMap.MAP_TYPE_SATELLITE
                }
                R.id.layer_hybrid -> {
                    map.mapType = GoogleMap.MAP_TYPE_HYBRID
                }
                R.id.action_map -> openMapIntent(cords)
            }
        }
    }

    private fun onCloseButtonClick(view: View) {
        dismiss()
    }

    private fun openMapIntent(latLng: LatLng) {
        // For example, latitude 52.5 and longitude 13.4 give the URI "geo:52.5,13.4".
        val coords = latLng.latitude.toString() + "," + latLng.longitude.toString()
        val intentUri = Uri.parse("geo:$coords")
        val intent = Intent(Intent.ACTION_VIEW, intentUri)
        startActivity(intent)
    }

    private fun prepareLayerActions(anchor: View, block: (menu: MenuItem) -> Unit) {
        val popup = PopupMenu(requireContext(), anchor)
        val inflater: MenuInflater = popup.menuInflater

        inflater.inflate(R.menu.ctx_menu_map_layers, popup.menu)

        popup.apply {
            setOnMenuItemClickListener { item ->
                block.invoke(item)
                // block runs for each selected item, and the listener then returns false,
                // reporting the click as not consumed.
                false
            }

            show()
        }
    }

    companion object {
        private const val TAG = "MapsFragment"
    }
}
