/*
 * Shows the list of countries, each row with its icon, name and dialing code. A tapped country is
 * reported through the callback given to the constructor. The adapter keeps its own copy of the
 * list, and setList replaces the whole list and redraws every row.
 */
package org.veltelin.mobileclient.sign_in.country_selection.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import org.veltelin.mobileclient.core.model.Country
import org.veltelin.mobileclient.sign_in.R

class CountryRecyclerAdapter(
        val onCountryClickListener: (Country) -> Unit
) : RecyclerView.Adapter<CountryRecyclerAdapter.CountryViewHolder>() {

    val countries = mutableListOf<Country>()

    fun setList(newCountries: List<Country>) {
        // Copying into the owned list keeps later changes to the caller's list out of the adapter.
        // Direct edits to countries are not reported to the RecyclerView.
        countries.clear()
        countries.addAll(newCountries)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_country, parent, false)
        val holder = CountryViewHolder(view)

        // Set once per holder, and the position is read at tap time, so a recycled holder reports
        // the country it shows now. NO_POSITION, as when the row is being removed, is ignored.
        holder.itemView.setOnClickListener {
            holder.adapterPosition.let {
                if (it != RecyclerView.NO_POSITION) {
                    onCountryClickListener.invoke(countries[it])
                }
            }
        }

        return holder
    }

    override fun getItemCount(): Int = countries.size

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        holder.bind(countries[position])
    }

    class CountryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), LayoutContainer {

        override val containerView: View = itemView

        fun bind(country: Country) {
            containerView.findViewById<ImageView>(R.id.countryIV).setImageBitmap(country.icon)
            containerView.findViewById<TextView>(R.id.countryNameTV).text = country.name
            // The code is prefixed with a plus, so code 44 shows as "+44".
            containerView.findViewById<TextView>(R.id.countryCodeTV).text = "+${country.phone.code}"

        }
    }
}
