/*
 * A ConstraintLayout card that shows one roadside service as an icon and a title. At construction
 * it inflates its layout into itself, reads an integer from the DoostServiceCard styleable, maps
 * it through a fixed table to a ServiceType and fills the image and text for that type. A click
 * handler can be attached afterwards through setActionListener.
 */
package com.solsalia.doost.ui.common.components.card

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.solsalia.doost.R
import app.databinding.IconTextBinding
import app.ui.util2.ViewUtils

class DoostServiceCard(context: Context, attributeSet: AttributeSet?) :
  ConstraintLayout(context, attributeSet){
  
  /**
   * Inflated with attachToRoot set to true, so the card's content is added inside this layout;
   * binding supplies the image, tvService and root views used by setServiceCard and
   * setActionListener.
   */
  private val binding = DataBindingUtil.inflate<IconTextBinding>(
    LayoutInflater.from(context),
    R.layout.doost_service_card,
    this,
    true
  )
  private var serviceType: ServiceType? = null
  /**
   * Maps attribute values 0 to 5 to the enum in declaration order; any other value has no entry,
   * so get returns null and the card is left unfilled.
   */
  private val serviceMap = SparseArray<ServiceType>(6)
  
  enum class ServiceType {
    TOWING, BREAKDOWN, FLAT_TIRE, JUMP_START, LOCKOUT, OUT_OF_GAS
  }
  
  init {
    serviceMap.apply {
      put(0, ServiceType.TOWING)
      put(1, ServiceType.BREAKDOWN)
      put(2, ServiceType.FLAT_TIRE)
      put(3, ServiceType.JUMP_START)
      put(4, ServiceType.LOCKOUT)
      put(5, ServiceType.OUT_OF_GAS)
    }
    
    if (attributeSet != null) {
      val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.DoostServiceCard)
      // Reads the first attribute of the styleable with a default of 0, so a card declared without
      // it shows TOWING; a value of 4 gives LOCKOUT.
      val index = typedArray.getInt(0, 0)
      serviceType = serviceMap.get(index)
      setServiceCard(serviceType)
      typedArray.recycle()
    }
  }
  
  /**
   * A null type leaves the current image and text untouched; each enum value sets its own drawable
   * and string resource.
   */
  private fun setServiceCard(serviceType: ServiceType?) {
    serviceType?.let {
      when (it) {
        ServiceType.TOWING -> {
          binding.image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.img_towing_m))
          binding.tvService.text = context.getString(R.string.towing_amp_rescue)
        }
        ServiceType.BREAKDOWN -> {
          binding.image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.img_breakdown_m))
          binding.tvService.text = context.getString(R.string.breakdown_title)
        }
        ServiceType.FLAT_TIRE -> {
          binding.image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.img_bratatix_m))
          binding.tvService.text = context.getString(R.string.flat_tire_title)
        }
        ServiceType.JUMP_START -> {
          binding.image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.img_jumpstart_m))
          binding.tvService.text = context.getString(R.string.jump_start_title)
        }
        ServiceType.LOCKOUT -> {
          binding.image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.img_lockout_m))
          binding.tvService.text = context.getString(R.string.lockout_title)
        }
        ServiceType.OUT_OF_GAS -> {
          binding.image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.img_outofgas_m))
          binding.tvService.text = context.getString(R.string.out_of_gas_title)
        }
      }
    }
  }
  
  /**
   * A null listener is ignored rather than clearing a listener that was set earlier.
   */
  fun setActionListener(onClickListener: OnClickListener?) {
    onClickListener?.run {
      ViewUtils.setClickListener(binding.root, this)
    }
  }
}
