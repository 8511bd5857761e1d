/*
 * Keeps a fixed catalog of model descriptors, each built from an integer id and a 64-character hex
 * string, and a lookup map that nests all of them under one string key. The static block creates
 * all descriptors and the map once, when the class initializes, so every instance shares them. An
 * instance only carries an AppStorage and turns a model name plus version into a File under an
 * ML_MODEL folder of that storage's canonical path. The static verifySha256 reads a stream to its
 * end, hex-encodes its digest and compares the result with an expected string, closing the stream
 * on both the success and failure paths.
 */
package app.core;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Final and holding only one instance field; everything else is static, so creating several
 * catalogs over different storages changes only where resolveModelFile looks, never the descriptor
 * set.
 */
public final class ModelCatalog {
   /**
    * Set once in the constructor. resolveModelFile passes it to AppStorage.resolveDir and takes a
    * canonical path on every call, so the path is not cached and any IOException from
    * canonicalizing surfaces on each call.
    */
   public final AppStorage baseDir;
   /**
    * Each MODEL_ constant is assigned once in the static block, and its suffix repeats the id
    * given to descriptor. The low ids are not contiguous: 7, then 11 to 14, 16 to 21, 24 and 25,
    * so there are no constants for 15, 22 or 23.
    */
   public static final ModelDescriptor MODEL_7;
   public static final ModelDescriptor MODEL_11;
   public static final ModelDescriptor MODEL_12;
   public static final ModelDescriptor MODEL_13;
   public static final ModelDescriptor MODEL_14;
   public static final ModelDescriptor MODEL_16;
   public static final ModelDescriptor MODEL_17;
   public static final ModelDescriptor MODEL_18;
   public static final ModelDescriptor MODEL_19;
   public static final ModelDescriptor MODEL_20;
   public static final ModelDescriptor MODEL_21;
   public static final ModelDescriptor MODEL_24;
   public static final ModelDescriptor MODEL_25;
   /**
    * The 5000-range ids run from 5001 to 5082 but skip 5003, 5032 to 5034, 5036, 5044 and 5045,
    * which leaves 75 constants in this range (82 numbers minus 7 gaps).
    */
   public static final ModelDescriptor MODEL_5001;
   public static final ModelDescriptor MODEL_5002;
   public static final ModelDescriptor MODEL_5004;
   public static final ModelDescriptor MODEL_5005;
   public static final ModelDescriptor MODEL_5006;
   public static final ModelDescriptor MODEL_5007;
   public static final ModelDescriptor MODEL_5008;
   public static final ModelDescriptor MODEL_5009;
   public static final ModelDescriptor MODEL_5010;
   public static final ModelDescriptor MODEL_5011;
   public static final ModelDescriptor MODEL_5012;
   public static final ModelDescriptor MODEL_5013;
   public static final ModelDescriptor MODEL_5014;
   public static final ModelDescriptor MODEL_5015;
   public static final ModelDescriptor MODEL_5016;
   public static final ModelDescriptor MODEL_5017;
   public static final ModelDescriptor MODEL_5018;
   public static final ModelDescriptor MODEL_5019;
   public static final ModelDescriptor MODEL_5020;
   public static final ModelDescriptor MODEL_5021;
   public static final ModelDescriptor MODEL_5022;
   public static final ModelDescriptor MODEL_5023;
   public static final ModelDescriptor MODEL_5024;
   public static final ModelDescriptor MODEL_5025;
   public static final ModelDescriptor MODEL_5026;
   public static final ModelDescriptor MODEL_5027;
   public static final ModelDescriptor MODEL_5028;
   public static final ModelDescriptor MODEL_5029;
   public static final ModelDescriptor MODEL_5030;
   public static final ModelDescriptor MODEL_5031;
   public static final ModelDescriptor MODEL_5035;
   public static final ModelDescriptor MODEL_5037;
   public static final ModelDescriptor MODEL_5038;
   public static final ModelDescriptor MODEL_5039;
   public static final ModelDescriptor MODEL_5040;
   public static final ModelDescriptor MODEL_5041;
   public static final ModelDescriptor MODEL_5042;
   public static final ModelDescriptor MODEL_5043;
   public static final ModelDescriptor MODEL_5046;
   public static final ModelDescriptor MODEL_5047;
   public static final ModelDescriptor MODEL_5048;
   public static final ModelDescriptor MODEL_5049;
   public static final ModelDescriptor MODEL_5050;
   public static final ModelDescriptor MODEL_5051;
   public static final ModelDescriptor MODEL_5052;
   public static final ModelDescriptor MODEL_5053;
   public static final ModelDescriptor MODEL_5054;
   public static final ModelDescriptor MODEL_5055;
   public static final ModelDescriptor MODEL_5056;
   public static final ModelDescriptor MODEL_5057;
   public static final ModelDescriptor MODEL_5058;
   public static final ModelDescriptor MODEL_5059;
   public static final ModelDescriptor MODEL_5060;
   public static final ModelDescriptor MODEL_5061;
   public static final ModelDescriptor MODEL_5062;
   public static final ModelDescriptor MODEL_5063;
   public static final ModelDescriptor MODEL_5064;
   public static final ModelDescriptor MODEL_5065;
   public static final ModelDescriptor MODEL_5066;
   public static final ModelDescriptor MODEL_5067;
   public static final ModelDescriptor MODEL_5068;
   public static final ModelDescriptor MODEL_5069;
   public static final ModelDescriptor MODEL_5070;
   public static final ModelDescriptor MODEL_5071;
   public static final ModelDescriptor MODEL_5072;
   public static final ModelDescriptor MODEL_5073;
   public static final ModelDescriptor MODEL_5074;
   public static final ModelDescriptor MODEL_5075;
   public static final ModelDescriptor MODEL_5076;
   public static final ModelDescriptor MODEL_5077;
   public static final ModelDescriptor MODEL_5078;
   public static final ModelDescriptor MODEL_5079;
   public static final ModelDescriptor MODEL_5080;
   public static final ModelDescriptor MODEL_5081;
   public static final ModelDescriptor MODEL_5082;
   /**
    * The last 14 ids appear in descending order: the seven-digit 9999998 first, then six-digit
    * values from 999999 down to 999894 with gaps. They fill indexes 88 to 101 of the pairs array
    * in this same order.
    */
   public static final ModelDescriptor MODEL_9999998;
   public static final ModelDescriptor MODEL_999999;
   public static final ModelDescriptor MODEL_999996;
   public static final ModelDescriptor MODEL_999994;
   public static final ModelDescriptor MODEL_999993;
   public static final ModelDescriptor MODEL_999992;
   public static final ModelDescriptor MODEL_999991;
   public static final ModelDescriptor MODEL_999990;
   public static final ModelDescriptor MODEL_999899;
   public static final ModelDescriptor MODEL_999898;
   public static final ModelDescriptor MODEL_999897;
   public static final ModelDescriptor MODEL_999896;
   public static final ModelDescriptor MODEL_999895;
   public static final ModelDescriptor MODEL_999894;
   /**
    * Raw HashMap built at the end of the static block. Its one key is the string
    * "wa_bwe_pl_classifier_mobile", and its value is what IconMapBuilder.build returns for the 102
    * id/descriptor pairs. Finding a descriptor by id therefore means first fetching that value and
    * casting it, since the raw type gives only Object.
    */
   public static final HashMap modelsById;

   /**
    * Only checks and stores the storage; no path is resolved here, so directory lookups happen
    * later, inside resolveModelFile.
    */
   public ModelCatalog(AppStorage storage) {
      Checks2.checkNotNull(storage, 1);
      // baseDir is final, so the storage cannot be swapped after construction; a different storage
      // needs a new catalog.
      this.baseDir = storage;
   }

   /**
    * Takes the hex string first and the id second, the reverse of the ModelDescriptor constructor
    * it calls; the differing types (String, int) mean a swapped call fails to compile. Each call
    * creates a new object, so two calls with the same id give distinct descriptors.
    */
   public static ModelDescriptor descriptor(String hash, int id) {
      ModelDescriptor result = new ModelDescriptor(id, hash);
      return result;
   }

   // Hashes the whole stream and compares the hex digest with the expected one, ignoring case.
   public static final boolean verifySha256(InputStream stream, String expected) {
      // Every Throwable from the body, checked or not, is rethrown unchanged through sneakyThrow,
      // so an IOException from reading or closing reaches the caller even though the method
      // declares none.
      try {
         Checks2.checkNotNull(expected, 1);
         // Wraps only streams that are not already a BufferedInputStream (subclasses pass through
         // unchanged), using an 8192-byte buffer. The local is reassigned, so the later close acts
         // on the wrapper, and closing a BufferedInputStream also closes the stream it wraps.
         if(!(stream instanceof BufferedInputStream)) {
            stream = new BufferedInputStream(stream, 8192);
         }

         String hex;
         try {
            MessageDigest digest = ByteUtils.sha256Digest();
            // Reads until read returns -1; a return of 0 simply loops again, so an empty stream
            // ends on the first read and yields the digest of no input.
            while(true) {
               // A fresh 4096-byte buffer is allocated on every pass, so nothing from a previous
               // read can remain in it.
               byte[] buffer = new byte[4096];
               int read = stream.read(buffer);
               if(read < 0) {
                  break;
               }
               // Only the first read bytes enter the digest. For example, a 5000-byte stream may
               // arrive as 4096 and then 904 bytes; on the second pass just those 904 are hashed,
               // not the 3192 unused zero bytes after them.
               digest.update(buffer, 0, read);
            }

            // digest() finishes the computation and returns the hash bytes. The hex string built
            // from them has two characters per byte, so a 32-byte hash gives 64 characters, the
            // length of strings such as the one passed for MODEL_7.
            byte[] hash = digest.digest();
            Checks2.checkNotNullResult(hash);
            // Starts empty; each byte adds exactly one two-character part, so the length of hex
            // grows in step with the loop.
            hex = "";
            for(byte b : hash) {
               // Each pass seeds a new builder with the hex so far, appends one part and replaces
               // hex with the result.
               StringBuilder builder = Iterators.newBuilder(hex);
               Object[] args = new Object[1];
               ActionRequestBuilder.putByte(args, b, 0);
               // %02x writes the byte placed in args as lowercase hex padded to two digits, so a
               // byte of 10 becomes "0a" rather than "a"; without the padding, byte boundaries
               // would be lost and the string length would vary.
               String part = String.format("%02x", Arrays.copyOf(args, 1));
               Checks2.checkNotNullResult(part);
               hex = Iterators.append(part, builder);
            }
         } catch (Throwable error) {
            try {
               throw error;
            } finally {
               CloseHelper.closeSuppressed(stream, error);
            }
         }

         // On success the stream is closed here, before the comparison, so on both paths the
         // caller gets back a closed stream and must not read from it again.
         stream.close();
         // The comparison ignores case, so an uppercase expected value matches the lowercase hex
         // built above; a value of any other length never matches.
         return expected.equalsIgnoreCase(hex);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Builds the path in three steps: the canonical path of the resolved storage directory with
    * "/ML_MODEL" appended, then fileIn with modelName, then JsonUtils.resolve with a name made of
    * modelName, an underscore and the version. For modelName "m" and version 3 the last part is
    * "m_3", so modelName is passed both to fileIn and into the final name.
    */
   public final File resolveModelFile(String modelName, int version) {
      try {
         // Only modelName is checked; version is any int, zero and negative values included, and
         // goes straight into the file name.
         Checks2.checkNotNull(modelName, 0);
         // getCanonicalPath can throw an IOException; the surrounding catch rethrows it through
         // sneakyThrow without wrapping.
         File modelDir = ViewModelProviderHelper.fileIn(Iterators.append("/ML_MODEL", Iterators.newBuilder(AppStorage.resolveDir(this.baseDir).getCanonicalPath())), modelName);
         return JsonUtils.resolve(modelDir, ArrayListFactory.appendInt(Iterators.newBuilder(modelName).append('_'), version));
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased at runtime, so the original Throwable is thrown as
      // it is. The RuntimeException return type is never produced; it lets callers write throw
      // sneakyThrow(...) so the compiler treats that statement as ending the method.
      throw (T) thrown;
   }

   static {
      // All MODEL_ fields are assigned before the pairs array is built, because the array reads
      // them; moving an assignment below its use would put null into the map. The two locals model
      // and nextModel only alternate in carrying each new descriptor to its field.
      ModelDescriptor model = descriptor("b83952d8d1a00b244ea0c3d29f91a45cf49f79e8d59a08fc5cc48b992d242494", 7);
      MODEL_7 = model;
      ModelDescriptor nextModel = descriptor("86eefda8c400d301fc848138b9a10e8040f741fb8f85d27546ef1ed61a005349", 11);
      MODEL_11 = nextModel;
      model = descriptor("32838c9ae9b2af5d4771bace15a11f726dbf8d2d7226d0244a70121f2d34b625", 12);
      MODEL_12 = model;
      nextModel = descriptor("4bea7432024d23b58e33dfcd67390a7ad81aa7f5fde4760e444a8927b9840ac8", 13);
      MODEL_13 = nextModel;
      model = descriptor("ff80e4448577142aca12e1dd1cb5a6d3300e3c70aba455f3fa66edda6717622c", 14);
      MODEL_14 = model;
      nextModel = descriptor("1cf1122dd0ff0a17da56717adaa9a70bc4d5195cd1cbd2194fd22e496e0b793b", 16);
      MODEL_16 = nextModel;
      model = descriptor("ca50aceafef83b010cc437804f5987bce446002e673f00e23d8aa78b6d784e48", 17);
      MODEL_17 = model;
      nextModel = descriptor("8a0b6813f029314a399c1dc205ac56cace97f1e33a9d4a794d8fa639e75b6adf", 18);
      MODEL_18 = nextModel;
      model = descriptor("9cb6b4d354e9a223e556148a6feee761b00655766e808adc313b45280aba45a1", 19);
      MODEL_19 = model;
      nextModel = descriptor("0b93d10ee3cf83cc10a78e7fc277ec75b03a648e9ab2ef3c122a0ee085767022", 20);
      MODEL_20 = nextModel;
      model = descriptor("ebd3903ca2d4558a656ed57557f7d3caaa1db0680b2a5a8d9a7aa1685fea5e1c", 21);
      MODEL_21 = model;
      nextModel = descriptor("1c716e1089b9fc8e6aefe82054e5d06406c332cf98961795728c58b205f88db7", 24);
      MODEL_24 = nextModel;
      model = descriptor("5e5704dd36469e7dba07c432217538e3caf5eb6e248379b30527293de7f42513", 25);
      MODEL_25 = model;
      nextModel = descriptor("8fe82268826c9da8549c3c961e0b0190bb62eabb37ff07a13a3a6e1a60031ad4", 5001);
      MODEL_5001 = nextModel;
      model = descriptor("7c2ce5af974e623a7e38631e9122a2d7eeb996e36c6b585dc4c0184908458f55", 5002);
      MODEL_5002 = model;
      nextModel = descriptor("483a01be303eabf87252bfc67960623ca5aa5bb262677160d2c30be552c9f529", 5004);
      MODEL_5004 = nextModel;
      model = descriptor("cf742e9f00d8cc2d2efa3f9122ffced10b6c7b7296d1ac64f7fc7b8411616c0e", 5005);
      MODEL_5005 = model;
      nextModel = descriptor("5f2919b195414501d20ee49c11d615d3d6d0841877660614e23f9074e5332747", 5006);
      MODEL_5006 = nextModel;
      model = descriptor("35ca6f46470caecabd46cb1bf922c6bf79df509b37acfc08e57046eaa3925d67", 5007);
      MODEL_5007 = model;
      nextModel = descriptor("e6b0924be3d0e160f15ead0a170e0ac3bdc6ec5978fba0ffedead5da48dd04fe", 5008);
      MODEL_5008 = nextModel;
      model = descriptor("c0b9582c501f1a81a34426cf7a8b3876bb0fea8e55399bf729e8b023fe722be7", 5009);
      MODEL_5009 = model;
      nextModel = descriptor("d252527a4606baee3ce6ab9e35f0e90eeba4f67877258e48b74f00917aa40cd5", 5010);
      MODEL_5010 = nextModel;
      model = descriptor("14b25c1a5ec0f19a1ad29aa79cbd607ab661581cfe753e215808d25ed33c5328", 5011);
      MODEL_5011 = model;
      nextModel = descriptor("dd219d236aa08ace9427712cb12d9bbd10476c44861cc1687bd57212acd35e1f", 5012);
      MODEL_5012 = nextModel;
      model = descriptor("a9c124278fe0edfba4f3314f403fc36ea9857ea66ae8c9af1d927a88932ce02a", 5013);
      MODEL_5013 = model;
      nextModel = descriptor("b9f295c0718898aafe0561a379814552c7f0975a2fdd6eb3658913c86ac0d4c6", 5014);
      MODEL_5014 = nextModel;
      model = descriptor("a1b24db180bc9814c007659b3095de643bd97cfb527f3004b16f295a619c5156", 5015);
      MODEL_5015 = model;
      nextModel = descriptor("d3d0add11ebe0e28447f806fdc299247b2ee91041a9c6271e4bfcc9b3c12dd98", 5016);
      MODEL_5016 = nextModel;
      model = descriptor("5f13d3f701f8ac25334190a2e028701c29ce95f58acc2415a4c01d72a7a16190", 5017);
      MODEL_5017 = model;
      nextModel = descriptor("5f53f85dcc5c63d68632a5ec2fea3e1b32e8472169b58ee5fe27d25819cdb24f", 5018);
      MODEL_5018 = nextModel;
      model = descriptor("c31372d1bb8f67803f6c80ba852663b69aa5b45c38669208573c3f3eeb103252", 5019);
      MODEL_5019 = model;
      nextModel = descriptor("16dce42336e957d6f253da9650628db75c505ff6128c967c1d1742319f5d28f5", 5020);
      MODEL_5020 = nextModel;
      model = descriptor("81fe230dc8ef12daa9be38e25f38b059fc5c4985e45ba645189cb4cfa3b14482", 5021);
      MODEL_5021 = model;
      nextModel = descriptor("dd9d7c978f8cbbabcf866bd4a99c572ef3cb56ebb9296bc7b4ce4232045e2b32", 5022);
      MODEL_5022 = nextModel;
      model = descriptor("8be7a7dcc0df9cb1cbcf80d2b3be510f781df8e56357dde08a9c0def4888468e", 5023);
      MODEL_5023 = model;
      nextModel = descriptor("d2fb7088e9e7368d1bc6ac04b25e897e1cf5acc7a840de16097f22f896a68299", 5024);
      MODEL_5024 = nextModel;
      model = descriptor("206229b86bab73793054b5ae7f7d8908f57612022bdb3d7aca77c25a0efea785", 5025);
      MODEL_5025 = model;
      nextModel = descriptor("bab1d8f4843025c48446e23f7a8f0640a124968a6d806a9541b5b5e6bb73efd6", 5026);
      MODEL_5026 = nextModel;
      model = descriptor("fa283ffe414872f2d8f62365197dd2d1fd1fcdb13bcde931bf9ee95e1910622f", 5027);
      MODEL_5027 = model;
      nextModel = descriptor("cf7c4d52f08683d35965819fd56319e5c8b0bbf43f58e96022ff62f2a8db968d", 5028);
      MODEL_5028 = nextModel;
      model = descriptor("a67c1bea1d03c9449acc26d1eb58d520282048a9812ba2bb6cb530c78c13d94c", 5029);
      MODEL_5029 = model;
      nextModel = descriptor("3f9e4ef25635a41dd97c47c073aa94c8b8295f868aa84554a855b7e06a06e715", 5030);
      MODEL_5030 = nextModel;
      model = descriptor("91f8b5c2deeabe1b64827514b9e30abf4a91a3fae97f9421575ef801476eaaae", 5031);
      MODEL_5031 = model;
      nextModel = descriptor("fa49b2efc23d9b024733e262cadcdb678b8e749a4affa2e2436de4c88b10033a", 5035);
      MODEL_5035 = nextModel;
      model = descriptor("4956322fe0c39f3e453faabd99febae72e6a29ee81a956219b28b5cffb326ced", 5037);
      MODEL_5037 = model;
      nextModel = descriptor("041a4fbe368fd5fccb58dc3713b252ec3ee8303c62db655360203b97f8edf5c6", 5038);
      MODEL_5038 = nextModel;
      model = descriptor("74e3115e931781ed54d18ceae76d3566e672d95e7e6a8b4513d591ca8b80c7b4", 5039);
      MODEL_5039 = model;
      nextModel = descriptor("2b874d02c4cbac86472f2851a6d8b41868c30919078d0646750bf877f73efce5", 5040);
      MODEL_5040 = nextModel;
      model = descriptor("12c3f40cdfff4cf6bddb1d413a5c8ad7a25c2b640841a0288435c22b9f500131", 5041);
      MODEL_5041 = model;
      nextModel = descriptor("5028f39384893311e24e0ebfed16f915f2cc29f38dbb184890f1c3789a123db5", 5042);
      MODEL_5042 = nextModel;
      model = descriptor("38c1447f8d63b1c58d9a688203cd0165da7050959de799ec0b69eb78fb15dd35", 5043);
      MODEL_5043 = model;
      nextModel = descriptor("5dfc930f0b17a2919517995a7107ea13a15d20ac95916911ff93b07563dc72ff", 5046);
      MODEL_5046 = nextModel;
      model = descriptor("3519ce37c67480d56ff3317bae0dd40586211580799fd3b7a274702aa1ecba6a", 5047);
      MODEL_5047 = model;
      nextModel = descriptor("305994223e4404c518effc8d50013bfe2098f664f838858d86517730f6c788ea", 5048);
      MODEL_5048 = nextModel;
      model = descriptor("c28b4868cd90dda56564ffc9f14966941ed67a577a4569530dfded48fccaa4e9", 5049);
      MODEL_5049 = model;
      nextModel = descriptor("8174024f858d68db0089aa8d7730a448100949545826f673c4f59a6d2fd73f2e", 5050);
      MODEL_5050 = nextModel;
      model = descriptor("2c99aae11fb90aed9c6376cd2251ae25c4121dd73ae6ae417a5917f253fa4327", 5051);
      MODEL_5051 = model;
      nextModel = descriptor("e822a91f7d1eae30fbe9fbd641293248b71f9ffd90acaea5e7e46892e01db825", 5052);
      MODEL_5052 = nextModel;
      model = descriptor("c465ed87a4936e5fb400968778dea138413aa05bacfdafdd4daafdcbd3c1c11f", 5053);
      MODEL_5053 = model;
      nextModel = descriptor("dad4631253e0a1b4d1f9344bae7448a192865ac1f197d12a0edb0e9583921f22", 5054);
      MODEL_5054 = nextModel;
      model = descriptor("ab460b204151dcfe041d4449d5a78d4c71f151b1a15830813c06a58638250627", 5055);
      MODEL_5055 = model;
      nextModel = descriptor("5f808752623c1e361f41e031f56eceebd0bfb386eec9d33426ef271da59da095", 5056);
      MODEL_5056 = nextModel;
      model = descriptor("a8c7ce55db71f11d2bfe9cd54e358d5834da6791ac06e50b4ad3cd6382f17863", 5057);
      MODEL_5057 = model;
      nextModel = descriptor("84a085540169bf3a9e20c66882ea1768cc91ab25fdd7bb08b64228778d135253", 5058);
      MODEL_5058 = nextModel;
      model = descriptor("2dfb9dcce80d45d01edbf6ba982dea5e0457f39b5c8892e2a17c881bd3573890", 5059);
      MODEL_5059 = model;
      nextModel = descriptor("1538261eb08e72804330e4cb04c6a9f0c9fef824f8e34c0df0342477e863fdfc", 5060);
      MODEL_5060 = nextModel;
      model = descriptor("1bf4b1dbf272c04f02300227287cd80d861c7ca8b1eb705b419d05ae1382ef10", 5061);
      MODEL_5061 = model;
      nextModel = descriptor("c6bd4fdb72ec3bf67928874c335bfecd1696054208ac4c61c95902c96bda8b63", 5062);
      MODEL_5062 = nextModel;
      model = descriptor("9d9b6898950778ffde678c8adb9a5a04badc845d17715f1e923ca5018fa09467", 5063);
      MODEL_5063 = model;
      nextModel = descriptor("50fa8c8da578422d8e540a9bb5dd00062fe11a9feef347a282587f7a1023c2a5", 5064);
      MODEL_5064 = nextModel;
      model = descriptor("15764ad761437a3eda69b25c226f3e18cf7bb8ae5c87eb235c23c1f60a2d82c0", 5065);
      MODEL_5065 = model;
      nextModel = descriptor("b0efc7453914c1f22993cadb5438cf7c779508cff03e03fb1f852b4f02f2ed27", 5066);
      MODEL_5066 = nextModel;
      model = descriptor("b0a3fced421896fa42f232780cb5c5768605df45fc3410907a7ad0db8208383e", 5067);
      MODEL_5067 = model;
      nextModel = descriptor("1419cda3573a1b19976877badb18276abc81ec350df475b60e0810d68b2a1d00", 5068);
      MODEL_5068 = nextModel;
      model = descriptor("f36cd5a1fe29157a8297175f6e7ef69295de740dcb1a5b6a517a1ea56bf330ef", 5069);
      MODEL_5069 = model;
      nextModel = descriptor("154263e2f1ee00dcd5d736ece877633e7dd45acab036eb2ecd78fca9efb3dafa", 5070);
      MODEL_5070 = nextModel;
      model = descriptor("82e9094f5666b134e4ea6aa2c56d73ac9a253036ce2a51489c20855028380312", 5071);
      MODEL_5071 = model;
      nextModel = descriptor("19787b79045f4addbf2e0336cb4bf18a95da69c782481e7cdc1c68e3a74ba18e", 5072);
      MODEL_5072 = nextModel;
      model = descriptor("fbeecd265a5576d8f232bdae7dde6dfaeadb3c8305f8e16fa59b9c6db036635c", 5073);
      MODEL_5073 = model;
      nextModel = descriptor("491c0a9a88f28eebb7441816c789f5e54b75a724447ab1750ed30a1fc686adfe", 5074);
      MODEL_5074 = nextModel;
      model = descriptor("f7cf0ac6fa0a6e9dca018ad52c4131f55a9442e64776355489746e0b59ba3096", 5075);
      MODEL_5075 = model;
      nextModel = descriptor("72ece708f2d9cc559acba7cdb6748ed4ce1115f89c4b5c8d7c4adfdaa4bc43d8", 5076);
      MODEL_5076 = nextModel;
      model = descriptor("8abf06430fca77714e6795b18b326c32e4ee351ea0f31c9a2298f7cebc72402b", 5077);
      MODEL_5077 = model;
      nextModel = descriptor("8d282d547aa687e6e0ba1e38966299e5044683f9c106b3bc4c21f6091685f170", 5078);
      MODEL_5078 = nextModel;
      model = descriptor("00267191c3087245a0a66b5d61637a40598a7da996da6f0ee141922fc08585c9", 5079);
      MODEL_5079 = model;
      nextModel = descriptor("413cebe32cfc41cfc97cec21a0a8ea41514a9ab2951f798273d69e6b8728ca0c", 5080);
      MODEL_5080 = nextModel;
      model = descriptor("f5ca04a9a159b4768f8b9cdf9521221340e2dde8ad8d5103c6a1fb3fb6e48885", 5081);
      MODEL_5081 = model;
      nextModel = descriptor("500aa2b30ef21f59256f57b9f60ca8c56b88a1ca180c55ed4a357abe68a8921b", 5082);
      MODEL_5082 = nextModel;
      model = descriptor("adf8701ce15dab4e106a692a3be6db34669c4d015afb742f0a60f9411221d99c", 9999998);
      MODEL_9999998 = model;
      nextModel = descriptor("551381da90f20907804a40789a4968947cf9d596c62d7509189163a4f4c5f6c3", 999999);
      MODEL_999999 = nextModel;
      model = descriptor("5d1c3e2c4bc3c156db5bad84de65cb915d611c511e0fd6c7a5fd3180e86aa598", 999996);
      MODEL_999996 = model;
      nextModel = descriptor("6f6bde73f52d05c8b16f1a02661a9011a2da1756bcef16b2d3ddb7a115b49484", 999994);
      MODEL_999994 = nextModel;
      model = descriptor("dc11ff081271a2d70b66d8152bef5c7eaedaed3b33eca73a6b16bb63961c54cd", 999993);
      MODEL_999993 = model;
      nextModel = descriptor("24307bd2c514a0e3e75ce5a9bd620444f169cd4c5cfa4abf039fa01b2ea46167", 999992);
      MODEL_999992 = nextModel;
      model = descriptor("ea38afaf2e5eba18658aa19dc895a4a916d623da35ae050e08b66e15f9ae0adf", 999991);
      MODEL_999991 = model;
      nextModel = descriptor("11b7c5d9d85449d199fa3782ebd1b1d54f8dbd7599bfcf1a7b05708855b9d155", 999990);
      MODEL_999990 = nextModel;
      model = descriptor("d1e13468b17a7cc1d097d184798ca480c4e3757f30f3dcb40a4cca3bf8f49223", 999899);
      MODEL_999899 = model;
      nextModel = descriptor("6c959b2010b2288625f0b5cf6aa7923367a726717dd99a2bb1d2f892fcce57c5", 999898);
      MODEL_999898 = nextModel;
      model = descriptor("9630f6ee22f38d9202d79de8b8ddd51aebfec6c88d1a483f28577ec293faa096", 999897);
      MODEL_999897 = model;
      nextModel = descriptor("1c535e609c26bb45fa1559ebe74c70993e4788d6da9b7eadd1cec106c6c15b55", 999896);
      MODEL_999896 = nextModel;
      model = descriptor("509e04de1d96438e6970bbe95da9e3aadc9ba51c5147a0702ec1173a89fddaa0", 999895);
      MODEL_999895 = model;
      nextModel = descriptor("cc765267d4f6bab290b9e02f48cb7060ec973652b303571e08f17d28c9a0d71f", 999894);
      MODEL_999894 = nextModel;
      // The size must match the number of entries: 13 low ids at indexes 0 to 12, 75 from the 5000
      // range at 13 to 87 and 14 high ids at 88 to 101, giving 102. A slot left unfilled would
      // stay null when the array is passed to IconMapBuilder.build.
      Pair2[] pairs = new Pair2[102];
      // The first five slots use different Pair2 helpers, and slots 1 to 4 take their keys from
      // helper methods rather than int literals; when changing them, the key each one yields must
      // still equal the descriptor's id.
      Pair2.put(7, MODEL_7, pairs);
      Pair2.putSecond(ActionRequestBuilder.boxedEleven(), MODEL_11, pairs);
      Pair2.putThird(Boxing.boxedTwelve(), MODEL_12, pairs);
      Pair2.putFourth(Numbers.boxedThirteen(), MODEL_13, pairs);
      pairs[4] = Pair2.of(Boxing.boxedFourteen(), MODEL_14);
      // From here on, withIntKey takes the descriptor first and the int key second, the reverse of
      // Pair2.of above. The key literal repeats the id and the MODEL_ suffix, and the three must
      // stay equal for lookups to find the right descriptor.
      pairs[5] = Pair2.withIntKey(MODEL_16, 16);
      pairs[6] = Pair2.withIntKey(MODEL_17, 17);
      pairs[7] = Pair2.withIntKey(MODEL_18, 18);
      pairs[8] = Pair2.withIntKey(MODEL_19, 19);
      pairs[9] = Pair2.withIntKey(MODEL_20, 20);
      pairs[10] = Pair2.withIntKey(MODEL_21, 21);
      pairs[11] = Pair2.withIntKey(MODEL_24, 24);
      pairs[12] = Pair2.withIntKey(MODEL_25, 25);
      pairs[13] = Pair2.withIntKey(MODEL_5001, 5001);
      pairs[14] = Pair2.withIntKey(MODEL_5002, 5002);
      pairs[15] = Pair2.withIntKey(MODEL_5004, 5004);
      pairs[16] = Pair2.withIntKey(MODEL_5005, 5005);
      pairs[17] = Pair2.withIntKey(MODEL_5006, 5006);
      pairs[18] = Pair2.withIntKey(MODEL_5007, 5007);
      pairs[19] = Pair2.withIntKey(MODEL_5008, 5008);
      pairs[20] = Pair2.withIntKey(MODEL_5009, 5009);
      pairs[21] = Pair2.withIntKey(MODEL_5010, 5010);
      pairs[22] = Pair2.withIntKey(MODEL_5011, 5011);
      pairs[23] = Pair2.withIntKey(MODEL_5012, 5012);
      pairs[24] = Pair2.withIntKey(MODEL_5013, 5013);
      pairs[25] = Pair2.withIntKey(MODEL_5014, 5014);
      pairs[26] = Pair2.withIntKey(MODEL_5015, 5015);
      pairs[27] = Pair2.withIntKey(MODEL_5016, 5016);
      pairs[28] = Pair2.withIntKey(MODEL_5017, 5017);
      pairs[29] = Pair2.withIntKey(MODEL_5018, 5018);
      pairs[30] = Pair2.withIntKey(MODEL_5019, 5019);
      pairs[31] = Pair2.withIntKey(MODEL_5020, 5020);
      pairs[32] = Pair2.withIntKey(MODEL_5021, 5021);
      pairs[33] = Pair2.withIntKey(MODEL_5022, 5022);
      pairs[34] = Pair2.withIntKey(MODEL_5023, 5023);
      pairs[35] = Pair2.withIntKey(MODEL_5024, 5024);
      pairs[36] = Pair2.withIntKey(MODEL_5025, 5025);
      pairs[37] = Pair2.withIntKey(MODEL_5026, 5026);
      pairs[38] = Pair2.withIntKey(MODEL_5027, 5027);
      pairs[39] = Pair2.withIntKey(MODEL_5028, 5028);
      pairs[40] = Pair2.withIntKey(MODEL_5029, 5029);
      pairs[41] = Pair2.withIntKey(MODEL_5030, 5030);
      pairs[42] = Pair2.withIntKey(MODEL_5031, 5031);
      pairs[43] = Pair2.withIntKey(MODEL_5035, 5035);
      pairs[44] = Pair2.withIntKey(MODEL_5037, 5037);
      pairs[45] = Pair2.withIntKey(MODEL_5038, 5038);
      pairs[46] = Pair2.withIntKey(MODEL_5039, 5039);
      pairs[47] = Pair2.withIntKey(MODEL_5040, 5040);
      pairs[48] = Pair2.withIntKey(MODEL_5041, 5041);
      pairs[49] = Pair2.withIntKey(MODEL_5042, 5042);
      pairs[50] = Pair2.withIntKey(MODEL_5043, 5043);
      pairs[51] = Pair2.withIntKey(MODEL_5046, 5046);
      pairs[52] = Pair2.withIntKey(MODEL_5047, 5047);
      pairs[53] = Pair2.withIntKey(MODEL_5048, 5048);
      pairs[54] = Pair2.withIntKey(MODEL_5049, 5049);
      pairs[55] = Pair2.withIntKey(MODEL_5050, 5050);
      pairs[56] = Pair2.withIntKey(MODEL_5051, 5051);
      pairs[57] = Pair2.withIntKey(MODEL_5052, 5052);
      pairs[58] = Pair2.withIntKey(MODEL_5053, 5053);
      pairs[59] = Pair2.withIntKey(MODEL_5054, 5054);
      pairs[60] = Pair2.withIntKey(MODEL_5055, 5055);
      pairs[61] = Pair2.withIntKey(MODEL_5056, 5056);
      pairs[62] = Pair2.withIntKey(MODEL_5057, 5057);
      pairs[63] = Pair2.withIntKey(MODEL_5058, 5058);
      pairs[64] = Pair2.withIntKey(MODEL_5059, 5059);
      pairs[65] = Pair2.withIntKey(MODEL_5060, 5060);
      pairs[66] = Pair2.withIntKey(MODEL_5061, 5061);
      pairs[67] = Pair2.withIntKey(MODEL_5062, 5062);
      pairs[68] = Pair2.withIntKey(MODEL_5063, 5063);
      pairs[69] = Pair2.withIntKey(MODEL_5064, 5064);
      pairs[70] = Pair2.withIntKey(MODEL_5065, 5065);
      pairs[71] = Pair2.withIntKey(MODEL_5066, 5066);
      pairs[72] = Pair2.withIntKey(MODEL_5067, 5067);
      pairs[73] = Pair2.withIntKey(MODEL_5068, 5068);
      pairs[74] = Pair2.withIntKey(MODEL_5069, 5069);
      pairs[75] = Pair2.withIntKey(MODEL_5070, 5070);
      pairs[76] = Pair2.withIntKey(MODEL_5071, 5071);
      pairs[77] = Pair2.withIntKey(MODEL_5072, 5072);
      pairs[78] = Pair2.withIntKey(MODEL_5073, 5073);
      pairs[79] = Pair2.withIntKey(MODEL_5074, 5074);
      pairs[80] = Pair2.withIntKey(MODEL_5075, 5075);
      pairs[81] = Pair2.withIntKey(MODEL_5076, 5076);
      pairs[82] = Pair2.withIntKey(MODEL_5077, 5077);
      pairs[83] = Pair2.withIntKey(MODEL_5078, 5078);
      pairs[84] = Pair2.withIntKey(MODEL_5079, 5079);
      pairs[85] = Pair2.withIntKey(MODEL_5080, 5080);
      pairs[86] = Pair2.withIntKey(MODEL_5081, 5081);
      pairs[87] = Pair2.withIntKey(MODEL_5082, 5082);
      pairs[88] = Pair2.withIntKey(MODEL_9999998, 9999998);
      pairs[89] = Pair2.withIntKey(MODEL_999999, 999999);
      pairs[90] = Pair2.withIntKey(MODEL_999996, 999996);
      pairs[91] = Pair2.withIntKey(MODEL_999994, 999994);
      pairs[92] = Pair2.withIntKey(MODEL_999993, 999993);
      pairs[93] = Pair2.withIntKey(MODEL_999992, 999992);
      pairs[94] = Pair2.withIntKey(MODEL_999991, 999991);
      pairs[95] = Pair2.withIntKey(MODEL_999990, 999990);
      pairs[96] = Pair2.withIntKey(MODEL_999899, 999899);
      pairs[97] = Pair2.withIntKey(MODEL_999898, 999898);
      pairs[98] = Pair2.withIntKey(MODEL_999897, 999897);
      pairs[99] = Pair2.withIntKey(MODEL_999896, 999896);
      pairs[100] = Pair2.withIntKey(MODEL_999895, 999895);
      pairs[101] = Pair2.withIntKey(MODEL_999894, 999894);
      // A one-slot array for the outer level: a single entry whose key is the group string and
      // whose value is the map of all 102 pairs.
      Pair2[] entries = new Pair2[1];
      Pair2.put("wa_bwe_pl_classifier_mobile", IconMapBuilder.build(pairs), entries);
      // Assigned last, after every MODEL_ field and the inner map exist, so code that reads
      // modelsById after class initialization sees the full catalog.
      modelsById = IconMapBuilder.build(entries);
   }
}
