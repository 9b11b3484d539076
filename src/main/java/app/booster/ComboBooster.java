package app.booster;

import app.game.SpriteBank;
import app.game.SpriteSheets;
import app.game.flow.GameEvent;
import app.particles.emitter.EmitterBuilderChain;
import app.particles.emitter.SimpleEmitter;
import scene.SceneManager;

/**
 * Counts consecutive combo events and plays a sound chosen by the count; stopping a combo of 4 or
 * more shows the mascot bonus.
 */
public class ComboBooster extends RunnerTypes.Runner
		implements events.GameEventListener {

	private int comboCount;
	private final EmitterBuilderChain leftEmitters = new EmitterBuilderChain();
	private final EmitterBuilderChain rightEmitters = new EmitterBuilderChain();
	private final ripple.RippleCircle mascot;

	public ComboBooster(SceneManager sceneManager) {
		super(sceneManager);

		leftEmitters.add(new SimpleEmitter(sceneManager, SpriteSheets.sheet20X0, 15));
		leftEmitters.add(new SimpleEmitter(sceneManager, SpriteSheets.sheet20X200, 15));
		leftEmitters.add(new SimpleEmitter(sceneManager, SpriteSheets.sheet20X400, 15));
		leftEmitters.add(new SimpleEmitter(sceneManager, SpriteSheets.sheet20X600, 15));

		rightEmitters.add(new SimpleEmitter(sceneManager, SpriteSheets.sheet20X0, 15));
		rightEmitters.add(new SimpleEmitter(sceneManager, SpriteSheets.sheet20X200, 15));
		rightEmitters.add(new SimpleEmitter(sceneManager, SpriteSheets.sheet20X400, 15));
		rightEmitters.add(new SimpleEmitter(sceneManager, SpriteSheets.sheet20X600, 15));

		leftEmitters
				.setLifetime(1500).setInterval(800).setCount(100)
				.setAngle(0.0F)
				.setOrigin(4140, 6140)
				.addVelocity(1000, 1500)
				.addAcceleration(-4000, -3000)
				.addSpread(-2, 0)
				.addScaleRange(5, 10)
				.addAngleRange(0, 360)
				.addSpinRange(-720, 720)
				.addEmission(255, 0, 500)
				.addTimedEmission(0.75f, 0, 1000)
				.setInterval(10);

		// This chain mirrors the left one: same origin and gravity, with the speed and rotation
		// speed ranges negated.
		rightEmitters
				.setLifetime(1500).setInterval(800).setCount(100)
				.setAngle(2760.0F)
				.setOrigin(4140, 6140)
				.addVelocity(-1500, -1000)
				.addAcceleration(-4000, -3000)
				.addSpread(0, 2)
				.addScaleRange(5, 10)
				.addAngleRange(0, 360)
				.addSpinRange(-720, 720)
				.addEmission(255, 0, 500)
				.addTimedEmission(0.75f, 0, 1000)
				.setInterval(10);

		mascot = new ripple.RippleCircle(sceneManager, SpriteSheets.wholeImage07);
	}

	/**
	 * Only reached with a count of at least 4, so the last branch covers 6 and above.
	 */
	private app.sprites.SpriteImage selectMascotStyle() {
		if ( this.comboCount == 4 )
			return SpriteSheets.wholeImage07;
		else if ( this.comboCount == 5 )
			return SpriteSheets.wholeImage08;
		else return SpriteSheets.wholeImage09;
	}

	private void showComboBonus() {
		mascot.setPiece(selectMascotStyle());
		mascot.startRipple(1380.0F, 4140.0F);
		SpriteBank.comboBonusSound.play();
	}

	/**
	 * Called right after the increment, so the count is at least 1 here; 4 and above share one
	 * sound.
	 */
	private sprites.Sprite getComboSound() {
		if ( this.comboCount == 1 )
			return SpriteBank.combo1Sound;
		else if ( this.comboCount == 2 )
			return SpriteBank.combo2Sound;
		else if ( this.comboCount == 3 )
			return SpriteBank.combo3Sound;
		else return SpriteBank.combo4PlusSound;
	}

	private void startEmitters() {
		leftEmitters.start();
		rightEmitters.start();
	}

	@Override
	public void onStart() {
		this.comboCount = 0;
	}

	@Override
	public void onGameEvent(events.InputEvent event) {
		// An event that is not a GameEvent throws ClassCastException here, and a null event throws
		// NullPointerException.
		switch ( (GameEvent) event ) {

			case ADD_COMBO:
				this.comboCount ++;
				getComboSound().play();
			break;

			case STOP_COMBO:
				// A count of 6 or more both shows the bonus and starts the emitters.
				if ( this.comboCount >= 4 )
					showComboBonus();
				if ( this.comboCount >= 6 )
					startEmitters();
				// falls through: a stopped combo also clears the count
			case ADD_EXTRA_MOVES:
				this.comboCount = 0;
			break;

			case GAME_WIN:
			case GAME_OVER:
				finish();
			break;
		}
	}
}
