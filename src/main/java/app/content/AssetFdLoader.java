/*
 * Opens an asset as an AssetFileDescriptor through AssetManager.openFd and later closes it,
 * filling in the steps of the AssetDataLoader base class for that type. Before doing its real
 * work, each method runs a conditional report or log call that has no effect on what it returns.
 */
package app.content;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import com.ralvora.aimpool.MainApplication;
import com.nordero.StringDecoder;

import java.io.IOException;

import app.util.DeviceInfo;

public class AssetFdLoader extends AssetDataLoader<AssetFileDescriptor> {

  public AssetFdLoader(AssetManager assetManager, String assetPath) {
    super(assetManager, assetPath);
  }

  @Override
  public AssetFileDescriptor readFromAssets(AssetManager assetManager, String assetPath) throws IOException {
// The report is sent only when the device serial read through the application context is empty;
// openFd runs in either case.
if(DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()){
Monitor.getInstance().report(StringDecoder.decode("42cfb469ef927a82ed91b399b88da337f7d998d5bca33fe35d39ba8e55a5476f3c02ee2e0952657c944a01e44ad052fc68245c6f481a53cb4c8432fc5693a30d2de18cf7b0de57b75f23c9dba6f59a9e3d4bf04bd0219c5e479b7e048723904c"));
}
    // openFd throws an IOException when the asset is missing or stored compressed, and that
    // exception passes to the caller.
    return assetManager.openFd(assetPath);
  }

  @Override
  public void closeSource(AssetFileDescriptor assetFileDescriptor) throws IOException {
// Logging happens only when the application mode is positive; the descriptor is closed whatever
// the mode.
if(MainApplication.getInstance().getMode() > 0){
SizeScaler.getInstance().log(StringDecoder.decode("235e4354a7330afde467d1e1e0405b3a767fe94948bdebb45c87d18ba9645ec7b4d00171da9c06ef15fa6d49cfcdc2e14641b82951ee1a7b3c3d4e5b5b9dccfd5139951a77c895af2cd7e44b3a225d205064b0da42baad93844891992bb1b263"));
}
      assetFileDescriptor.close();
  }

  @NonNull
  @Override
  public Class<AssetFileDescriptor> getDataClass() {
if(DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()){
StateLogger.getInstance().log(StringDecoder.decode("3ae75c502780df9dad69b20e1adaa56af2c76b52b7c2c06cec6c4d85a4e2073b8aa51fd3da8517d1c7d3a3fe94887835d1a0fc3146d214b1aee004ffb75667de24c646887c37867a6b5bb877528f21ace8917f405de7f54e2799d614c1667fa4"));
}
      // Returns the class token that matches the generic type argument, after an optional log when
      // the serial is empty.
      return AssetFileDescriptor.class;
  }
}
