/*
 * Maps each element class to one handler object, keyed by the TypeInfo that BlockUtils.keyOf
 * derives from the class. A caller passes a class to getHandler, which turns it into a key and
 * looks it up in a table that getHandlerMap fills the first time it is needed and then keeps for
 * the life of the class. Both methods are static and synchronized on the class, so the first build
 * and every later lookup are serialized and the table is built at most once. Handler instances are
 * created once, and the same object is returned to every caller asking for that type.
 */
package app.registry;

import app.common.BluffElement;
import app.common.UmbraElement;
import app.render.util.BlockUtils;
import app.core.Element;
import app.extension.LotusElement;
import app.imaging.engine.core.internal.common.system.TypeInfo;
import app.model.AcornElement;
import app.model.AlderElement;
import app.model.AmberElement;
import app.model.AspenElement;
import app.model.AuroraElement;
import app.model.AzureElement;
import app.model.BasaltElement;
import app.model.BayElement;
import app.model.BerylElement;
import app.model.BirchElement;
import app.model.BrambleElement;
import app.model.CanyonElement;
import app.model.CedarElement;
import app.model.CinderElement;
import app.model.CloverElement;
import app.model.CobaltElement;
import app.model.CoralElement;
import app.model.DahliaElement;
import app.model.DellElement;
import app.model.DeltaElement;
import app.model.DuneElement;
import app.model.DuskElement;
import app.model.EbonyElement;
import app.model.EgretElement;
import app.model.ElderElement;
import app.model.ElmElement;
import app.model.EmberElement;
import app.model.FalconElement;
import app.model.FennelElement;
import app.model.FernElement;
import app.model.FjordElement;
import app.model.FlintElement;
import app.model.FrostElement;
import app.model.GaleElement;
import app.model.GarnetElement;
import app.model.GlacierElement;
import app.model.GorseElement;
import app.model.GraniteElement;
import app.model.GroveElement;
import app.model.HarborElement;
import app.model.HazelElement;
import app.model.HeathElement;
import app.model.HemlockElement;
import app.model.HeronElement;
import app.model.HollowElement;
import app.model.IbisElement;
import app.model.IndigoElement;
import app.model.InletElement;
import app.model.IrisElement;
import app.model.IsleElement;
import app.model.IvyElement;
import app.model.JadeElement;
import app.model.JasmineElement;
import app.model.JasperElement;
import app.model.JayElement;
import app.model.JetElement;
import app.model.JuniperElement;
import app.model.KaleElement;
import app.model.KelpElement;
import app.model.KestrelElement;
import app.model.KiteElement;
import app.model.KnollElement;
import app.model.LagoonElement;
import app.model.LarchElement;
import app.model.LarkElement;
import app.model.LaurelElement;
import app.model.LichenElement;
import app.model.MapleElement;
import app.model.MarbleElement;
import app.model.MeadowElement;
import app.model.MicaElement;
import app.model.MossElement;
import app.model.NectarElement;
import app.model.NettleElement;
import app.model.NimbusElement;
import app.model.NovaElement;
import app.model.NutmegElement;
import app.model.OakElement;
import app.model.OchreElement;
import app.model.OnyxElement;
import app.model.OpalElement;
import app.model.OrchidElement;
import app.model.PebbleElement;
import app.model.PineElement;
import app.model.PlumeElement;
import app.model.PoplarElement;
import app.model.PrairieElement;
import app.model.QuarryElement;
import app.model.QuartzElement;
import app.model.QuillElement;
import app.model.QuinceElement;
import app.model.RavenElement;
import app.model.ReedElement;
import app.model.RidgeElement;
import app.model.RillElement;
import app.model.RowanElement;
import app.model.SableElement;
import app.model.SaffronElement;
import app.model.SageElement;
import app.model.SlateElement;
import app.model.SorrelElement;
import app.model.TalonElement;
import app.model.TansyElement;
import app.model.ThistleElement;
import app.model.TopazElement;
import app.model.TundraElement;
import app.model.UmberElement;
import app.model.UplandElement;
import app.model.ValeElement;
import app.model.VerbenaElement;
import app.model.VesperElement;
import app.model.VioletElement;
import app.model.VireoElement;
import app.model.WalnutElement;
import app.model.WarblerElement;
import app.model.WillowElement;
import app.model.WisteriaElement;
import app.model.WrenElement;
import app.model.YarrowElement;
import app.model.YewElement;
import app.model.ZephyrElement;
import app.model.ZincElement;
import app.shared.DriftElement;
import app.shared.EstuaryElement;

import java.util.Hashtable;

/**
 * Final and made only of static members, so all state lives in the one shared table below and
 * every caller in the program sees the same registrations.
 */
public final class HandlerRegistry {
    /**
     * Null until the first call to getHandlerMap, then set once and never reassigned by this
     * class; every read and write happens inside a static synchronized method, which is what lets
     * the null check and later reads see the finished table. Raw Handler values let one table hold
     * handlers for unrelated element types, and the per-type generic is restored by the cast in
     * getHandler.
     */
    private static Hashtable<TypeInfo, Handler> handlers;

    /**
     * Returns the handler registered under the key of the given class, or null when no entry has
     * that key. Callers get the shared instance rather than a new one, so any state a handler
     * keeps is seen by all callers. Calling getHandlerMap from here re-enters the class lock the
     * thread already holds, which Java monitors allow without blocking.
     */
    public static synchronized <T extends Element> Handler<T> getHandler(Class<T> type) {
        // Lookup goes by the derived key, not by the Class object itself, so a class is found only
        // when keyOf gives it a key equal to one registered below; for example a call with
        // AmberElement.class succeeds because the build stored an entry under the key keyOf
        // produced for that same class.
        TypeInfo key = BlockUtils.keyOf(type);
        // The cast is unchecked because of erasure: if an entry held a handler for a different
        // element type, nothing fails here and a ClassCastException may surface later where the
        // caller uses T. Hashtable.get throws NullPointerException for a null key, so a null from
        // keyOf would fail here instead of returning null.
        return (Handler<T>) getHandlerMap().get(key);
    }

    // Builds the element type to handler map on first use.
    private static synchronized Hashtable<TypeInfo, Handler> getHandlerMap() {
        // The check runs under the class lock, so two threads arriving at once cannot both build
        // the table; the second one sees the field non-null and falls through to the return. On
        // every call after the first, this branch is skipped and the same table comes back.
        if (handlers == null) {
            // The table is assigned before it is filled, but no other thread can observe it
            // half-built because every reader must take the same class lock first. If keyOf or a
            // handler constructor throws partway, the field already points at this table, so later
            // calls return it holding only the entries put before the failure.
            handlers = new Hashtable<TypeInfo, Handler>();
            // Each put pairs one element class with a freshly created handler; Hashtable.put
            // replaces any earlier value for an equal key, so if keyOf gave two classes the same
            // key, the later line would win. There are 127 puts, so the table holds 127 entries
            // only when all derived keys are distinct; one shared key would leave 126.
            handlers.put(BlockUtils.keyOf(AmberElement.class), new AmberHandler());
            handlers.put(BlockUtils.keyOf(BirchElement.class), new BirchHandler());
            handlers.put(BlockUtils.keyOf(CedarElement.class), new CedarHandler());
            handlers.put(BlockUtils.keyOf(DeltaElement.class), new DeltaHandler());
            handlers.put(BlockUtils.keyOf(EmberElement.class), new EmberHandler());
            handlers.put(BlockUtils.keyOf(FernElement.class), new FernHandler());
            handlers.put(BlockUtils.keyOf(GarnetElement.class), new GarnetHandler());
            handlers.put(BlockUtils.keyOf(HarborElement.class), new HarborHandler());
            handlers.put(BlockUtils.keyOf(IrisElement.class), new IrisHandler());
            handlers.put(BlockUtils.keyOf(JadeElement.class), new JadeHandler());
            handlers.put(BlockUtils.keyOf(KestrelElement.class), new KestrelHandler());
            handlers.put(BlockUtils.keyOf(LagoonElement.class), new LagoonHandler());
            handlers.put(BlockUtils.keyOf(MapleElement.class), new MapleHandler());
            handlers.put(BlockUtils.keyOf(NectarElement.class), new NectarHandler());
            handlers.put(BlockUtils.keyOf(OnyxElement.class), new OnyxHandler());
            handlers.put(BlockUtils.keyOf(PebbleElement.class), new PebbleHandler());
            handlers.put(BlockUtils.keyOf(QuartzElement.class), new QuartzHandler());
            handlers.put(BlockUtils.keyOf(RavenElement.class), new RavenHandler());
            handlers.put(BlockUtils.keyOf(SableElement.class), new SableHandler());
            handlers.put(BlockUtils.keyOf(ThistleElement.class), new ThistleHandler());
            handlers.put(BlockUtils.keyOf(UmberElement.class), new UmberHandler());
            handlers.put(BlockUtils.keyOf(VioletElement.class), new VioletHandler());
            handlers.put(BlockUtils.keyOf(WillowElement.class), new WillowHandler());
            handlers.put(BlockUtils.keyOf(YarrowElement.class), new YarrowHandler());
            handlers.put(BlockUtils.keyOf(ZephyrElement.class), new ZephyrHandler());
            handlers.put(BlockUtils.keyOf(AcornElement.class), new AcornHandler());
            handlers.put(BlockUtils.keyOf(BasaltElement.class), new BasaltHandler());
            handlers.put(BlockUtils.keyOf(CobaltElement.class), new CobaltHandler());
            handlers.put(BlockUtils.keyOf(DuneElement.class), new DuneHandler());
            handlers.put(BlockUtils.keyOf(ElmElement.class), new ElmHandler());
            handlers.put(BlockUtils.keyOf(FlintElement.class), new FlintHandler());
            handlers.put(BlockUtils.keyOf(GlacierElement.class), new GlacierHandler());
            handlers.put(BlockUtils.keyOf(HazelElement.class), new HazelHandler());
            handlers.put(BlockUtils.keyOf(IndigoElement.class), new IndigoHandler());
            handlers.put(BlockUtils.keyOf(JuniperElement.class), new JuniperHandler());
            handlers.put(BlockUtils.keyOf(KelpElement.class), new KelpHandler());
            // Registration is not limited to app.model types: this entry and the ones for
            // UmbraElement, DriftElement, EstuaryElement and BluffElement use classes from other
            // packages and are keyed and looked up the same way.
            handlers.put(BlockUtils.keyOf(LotusElement.class), new LotusHandler());
            handlers.put(BlockUtils.keyOf(MeadowElement.class), new MeadowHandler());
            handlers.put(BlockUtils.keyOf(NimbusElement.class), new NimbusHandler());
            handlers.put(BlockUtils.keyOf(OakElement.class), new OakHandler());
            handlers.put(BlockUtils.keyOf(PineElement.class), new PineHandler());
            handlers.put(BlockUtils.keyOf(QuillElement.class), new QuillHandler());
            handlers.put(BlockUtils.keyOf(ReedElement.class), new ReedHandler());
            handlers.put(BlockUtils.keyOf(SlateElement.class), new SlateHandler());
            handlers.put(BlockUtils.keyOf(TundraElement.class), new TundraHandler());
            handlers.put(BlockUtils.keyOf(UmbraElement.class), new UmbraHandler());
            handlers.put(BlockUtils.keyOf(ValeElement.class), new ValeHandler());
            handlers.put(BlockUtils.keyOf(WrenElement.class), new WrenHandler());
            handlers.put(BlockUtils.keyOf(YewElement.class), new YewHandler());
            handlers.put(BlockUtils.keyOf(ZincElement.class), new ZincHandler());
            handlers.put(BlockUtils.keyOf(AspenElement.class), new AspenHandler());
            handlers.put(BlockUtils.keyOf(BrambleElement.class), new BrambleHandler());
            handlers.put(BlockUtils.keyOf(CoralElement.class), new CoralHandler());
            handlers.put(BlockUtils.keyOf(DahliaElement.class), new DahliaHandler());
            handlers.put(BlockUtils.keyOf(EgretElement.class), new EgretHandler());
            handlers.put(BlockUtils.keyOf(FalconElement.class), new FalconHandler());
            handlers.put(BlockUtils.keyOf(GraniteElement.class), new GraniteHandler());
            handlers.put(BlockUtils.keyOf(HeronElement.class), new HeronHandler());
            handlers.put(BlockUtils.keyOf(IvyElement.class), new IvyHandler());
            handlers.put(BlockUtils.keyOf(JasperElement.class), new JasperHandler());
            handlers.put(BlockUtils.keyOf(KiteElement.class), new KiteHandler());
            handlers.put(BlockUtils.keyOf(LarchElement.class), new LarchHandler());
            handlers.put(BlockUtils.keyOf(MarbleElement.class), new MarbleHandler());
            handlers.put(BlockUtils.keyOf(NettleElement.class), new NettleHandler());
            handlers.put(BlockUtils.keyOf(OpalElement.class), new OpalHandler());
            handlers.put(BlockUtils.keyOf(PoplarElement.class), new PoplarHandler());
            handlers.put(BlockUtils.keyOf(QuinceElement.class), new QuinceHandler());
            handlers.put(BlockUtils.keyOf(RowanElement.class), new RowanHandler());
            handlers.put(BlockUtils.keyOf(SaffronElement.class), new SaffronHandler());
            handlers.put(BlockUtils.keyOf(TalonElement.class), new TalonHandler());
            handlers.put(BlockUtils.keyOf(VireoElement.class), new VireoHandler());
            handlers.put(BlockUtils.keyOf(WalnutElement.class), new WalnutHandler());
            handlers.put(BlockUtils.keyOf(AlderElement.class), new AlderHandler());
            handlers.put(BlockUtils.keyOf(BayElement.class), new BayHandler());
            handlers.put(BlockUtils.keyOf(CloverElement.class), new CloverHandler());
            handlers.put(BlockUtils.keyOf(DriftElement.class), new DriftHandler());
            handlers.put(BlockUtils.keyOf(EstuaryElement.class), new EstuaryHandler());
            handlers.put(BlockUtils.keyOf(FjordElement.class), new FjordHandler());
            handlers.put(BlockUtils.keyOf(GroveElement.class), new GroveHandler());
            handlers.put(BlockUtils.keyOf(HollowElement.class), new HollowHandler());
            handlers.put(BlockUtils.keyOf(InletElement.class), new InletHandler());
            handlers.put(BlockUtils.keyOf(JetElement.class), new JetHandler());
            handlers.put(BlockUtils.keyOf(KnollElement.class), new KnollHandler());
            handlers.put(BlockUtils.keyOf(LichenElement.class), new LichenHandler());
            handlers.put(BlockUtils.keyOf(MossElement.class), new MossHandler());
            handlers.put(BlockUtils.keyOf(NovaElement.class), new NovaHandler());
            handlers.put(BlockUtils.keyOf(OrchidElement.class), new OrchidHandler());
            handlers.put(BlockUtils.keyOf(PrairieElement.class), new PrairieHandler());
            handlers.put(BlockUtils.keyOf(RidgeElement.class), new RidgeHandler());
            handlers.put(BlockUtils.keyOf(SorrelElement.class), new SorrelHandler());
            handlers.put(BlockUtils.keyOf(TansyElement.class), new TansyHandler());
            handlers.put(BlockUtils.keyOf(UplandElement.class), new UplandHandler());
            handlers.put(BlockUtils.keyOf(VerbenaElement.class), new VerbenaHandler());
            handlers.put(BlockUtils.keyOf(WisteriaElement.class), new WisteriaHandler());
            handlers.put(BlockUtils.keyOf(AzureElement.class), new AzureHandler());
            handlers.put(BlockUtils.keyOf(BerylElement.class), new BerylHandler());
            handlers.put(BlockUtils.keyOf(CinderElement.class), new CinderHandler());
            handlers.put(BlockUtils.keyOf(DuskElement.class), new DuskHandler());
            handlers.put(BlockUtils.keyOf(EbonyElement.class), new EbonyHandler());
            handlers.put(BlockUtils.keyOf(FrostElement.class), new FrostHandler());
            handlers.put(BlockUtils.keyOf(GaleElement.class), new GaleHandler());
            handlers.put(BlockUtils.keyOf(HeathElement.class), new HeathHandler());
            handlers.put(BlockUtils.keyOf(IsleElement.class), new IsleHandler());
            handlers.put(BlockUtils.keyOf(JasmineElement.class), new JasmineHandler());
            handlers.put(BlockUtils.keyOf(KaleElement.class), new KaleHandler());
            handlers.put(BlockUtils.keyOf(LaurelElement.class), new LaurelHandler());
            handlers.put(BlockUtils.keyOf(MicaElement.class), new MicaHandler());
            handlers.put(BlockUtils.keyOf(NutmegElement.class), new NutmegHandler());
            handlers.put(BlockUtils.keyOf(OchreElement.class), new OchreHandler());
            handlers.put(BlockUtils.keyOf(PlumeElement.class), new PlumeHandler());
            handlers.put(BlockUtils.keyOf(QuarryElement.class), new QuarryHandler());
            handlers.put(BlockUtils.keyOf(RillElement.class), new RillHandler());
            handlers.put(BlockUtils.keyOf(SageElement.class), new SageHandler());
            handlers.put(BlockUtils.keyOf(TopazElement.class), new TopazHandler());
            handlers.put(BlockUtils.keyOf(VesperElement.class), new VesperHandler());
            handlers.put(BlockUtils.keyOf(WarblerElement.class), new WarblerHandler());
            handlers.put(BlockUtils.keyOf(AuroraElement.class), new AuroraHandler());
            handlers.put(BlockUtils.keyOf(BluffElement.class), new BluffHandler());
            handlers.put(BlockUtils.keyOf(CanyonElement.class), new CanyonHandler());
            handlers.put(BlockUtils.keyOf(DellElement.class), new DellHandler());
            handlers.put(BlockUtils.keyOf(ElderElement.class), new ElderHandler());
            handlers.put(BlockUtils.keyOf(FennelElement.class), new FennelHandler());
            handlers.put(BlockUtils.keyOf(GorseElement.class), new GorseHandler());
            handlers.put(BlockUtils.keyOf(HemlockElement.class), new HemlockHandler());
            handlers.put(BlockUtils.keyOf(IbisElement.class), new IbisHandler());
            handlers.put(BlockUtils.keyOf(JayElement.class), new JayHandler());
            // Last entry; a new element type needs its own put in this block, otherwise getHandler
            // returns null for it. Because the block runs only once and no other method writes to
            // the table, entries cannot be added later through this class.
            handlers.put(BlockUtils.keyOf(LarkElement.class), new LarkHandler());
        }
        // Returns the live table, not a copy; only the two methods here touch it, and getHandler
        // only reads from it, so after the first build its contents stay fixed.
        return handlers;
    }
}
